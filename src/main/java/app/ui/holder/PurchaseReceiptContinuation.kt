package app.ui.holder

import androidx.lifecycle.LiveDataScope
import app.cache.Result
import app.error.ErrorUtils
import com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptViewModel

suspend fun PurchaseReceiptContinuation(
    scope: LiveDataScope<PurchaseReceipt>,
    id: Int,
    viewModel: PurchaseReceiptViewModel
) {
    // Loading is cleared at the end whatever the result.
    viewModel.isLoading.value = true
    val result: Result<PurchaseReceipt> = viewModel.purchaseRepository.getPurchaseReceipt(id)
    // Only a success emits; an error goes to viewModel.errors instead.
    if (result is Result.Success) {
        scope.emit(result.value)
    } else if (result is Result.Error) {
        ErrorUtils.reportError(result, viewModel.errors)
    }
    viewModel.isLoading.value = false
}
