package app.ui.holder

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO
import com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The receipt as get-receipt returns it. */
typealias PurchaseReceipt = PurchaseReceiptDTO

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

/**
 * The receipt loader as the view model starts it for one order id: the block of its liveData.
 * The continuation argument is the caller's, always null here.
 */
class PurchaseReceiptContinuation(
    private val id: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
    private val viewModel: PurchaseReceiptViewModel
) : suspend (LiveDataScope<PurchaseReceipt>) -> Unit {

    override suspend fun invoke(scope: LiveDataScope<PurchaseReceipt>) = PurchaseReceiptContinuation(scope, id, viewModel)

    companion object {
        /**
         * liveData(context, timeoutInMs, block) with its defaults: bit 1 of [defaults] takes the
         * default context, bit 2 the default timeout.
         */
        @JvmStatic
        fun liveData(context: CoroutineContext?, timeoutInMs: Long, block: PurchaseReceiptContinuation, defaults: Int): LiveData<PurchaseReceipt> =
            androidx.lifecycle.liveData(
                if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
                if (defaults and 2 != 0) 5000L else timeoutInMs,
                block
            )
    }
}
