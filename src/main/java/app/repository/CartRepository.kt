package app.repository

import app.cache.Result
import app.cache.entity.ShoppingCartItem
import com.rentalia.gc_sng_business.entities.dto.LabelValueDTO
import com.rentalia.gc_sng_business.entities.dto.ModifyCartResult
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult

interface CartRepository {
    /**
     * All three suspend and wrap their answer in Result. storeId picks the store for lookups and
     * cart changes.
     */
    suspend fun getOpSuiteResult(code: String, storeId: Int): Result<OpSuiteResult>

    suspend fun modifyCart(storeId: Int, items: List<ShoppingCartItem>): Result<List<ModifyCartResult>>

    suspend fun getLabelValues(categoryCode: String): Result<List<LabelValueDTO>>
}
