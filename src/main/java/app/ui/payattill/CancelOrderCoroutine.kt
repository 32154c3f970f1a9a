/*
 * Cancels a pay-at-till order by clearing the order history and emptying the cart, then signals
 * navigation through a one-time value.
 */
package app.ui.payattill

import androidx.lifecycle.viewModelScope
import app.cache.OneTimeValue
import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillViewModel
import kotlinx.coroutines.launch

class CancelOrderCoroutine constructor(private val viewModel: PayAtTillViewModel) {
    suspend fun run() {
        viewModel.orderManagementRepository.clearHistory()
        viewModel.shoppingCartService.removeAll()
        // Set only after both suspend calls return; if either throws, no navigation event is sent.
        viewModel.navigationEvent.value = OneTimeValue(true)
    }

    /**
     * The launched Job is returned, and the work is cancelled along with the view model's scope.
     */
    companion object {
        /**
         * Starts CancelOrderCoroutine in the view model's scope (the skip button's action).
         */
        @JvmStatic
        fun launchCancelOrder(viewModel: PayAtTillViewModel) = viewModel.viewModelScope.launch { CancelOrderCoroutine(viewModel).run() }
    }
}
