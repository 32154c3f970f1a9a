package app.repository

import app.cache.Result
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Searching products by the typed code: the same barcode lookup at the store, as a list of the
 * product found (empty when none is).
 */
fun CartRepository.searchProducts(query: String, storeId: Int): Flow<List<OpSuiteResult>> =
    flow { emit(listOfNotNull((getOpSuiteResult(query, storeId) as? Result.Success)?.value)) }
