package app.ui.scan

import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import com.rentalia.gc_sng_ui.scan.ScanViewModel

/**
 * Suspends until shoppingCartService.addItem returns; nothing is returned or reported.
 */
suspend fun AddToCartContinuation(opSuiteApiItemResult: ScanViewModel, item: OpSuiteResult) {
    opSuiteApiItemResult.shoppingCartService.addItem(item)
}
