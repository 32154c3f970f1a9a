/*
 * Requests pay-at-till data for the cart's products at the location from settings, and stores it
 * in payAtTillData. The request passes the order id of any cached till data, or null when there is
 * none. Failures go to ErrorUtils, and loading spans the call.
 */
package app.checkout

import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun ConfirmCheckoutViewModel.payAtTill() {
    // Returns before loading is raised when the cart's item list or the settings are null.
    val products = shoppingCartService.cartItems.value ?: return
    val centre = appDataRepository.getSettings() ?: return
    val locationId = centre.locationId

    loading.value = true

    val previous = orderManagementRepository.getTillDataCache()
    val previousId = previous?.orderId

    when(val result = orderManagementRepository.requestPayAtTill(locationId, previousId, products)) {
        is Result.Success -> {
            payAtTillData.value = result.value
        }
        is Result.Error -> {
            ErrorUtils.handleError(result, results)
        }
    }

    loading.value = false
}

/**
 * payAtTill as a coroutine body that Java code can hand to launch:
 * new PayAtTillCoroutine(viewModel, null).
 */
class PayAtTillCoroutine(
    private val viewModel: ConfirmCheckoutViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.payAtTill()
}
