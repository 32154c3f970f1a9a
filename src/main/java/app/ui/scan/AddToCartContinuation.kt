package app.ui.scan

import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import com.rentalia.gc_sng_ui.scan.ScanViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until shoppingCartService.addItem returns; nothing is returned or reported.
 */
suspend fun AddToCartContinuation(opSuiteApiItemResult: ScanViewModel, item: OpSuiteResult) {
    opSuiteApiItemResult.shoppingCartService.addItem(item)
}

/**
 * AddToCartContinuation as a coroutine body that Java code can hand to launch:
 * new AddToCartContinuation(viewModel, item, null).
 */
class AddToCartContinuation(
    private val viewModel: ScanViewModel,
    private val item: OpSuiteResult,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = AddToCartContinuation(viewModel, item)
}
