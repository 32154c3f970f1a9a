package app.ui.payattill

import app.cache.OneTimeValue
import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillViewModel

class CancelOrderCoroutine constructor(private val viewModel: PayAtTillViewModel) {
    suspend fun run() {
        viewModel.orderManagementRepository.clearHistory()
        viewModel.shoppingCartService.removeAll()
        // Navigation fires only after order history and cart are both cleared.
        viewModel.navigationEvent.value = OneTimeValue(true)
    }
}
