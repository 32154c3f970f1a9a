/*
 * Polls an order's payment status and emits each successful reading to the given collector, all
 * bounded by the session timeout. Paid readings also copy their total and quantity into the view
 * model; failures are posted to its results.
 */
package app.ui.payattill

import app.cache.OneTimeValue
import app.cache.Result
import com.rentalia.gc_sng_business.entities.dto.PaymentStatus
import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withTimeout

class LongPollPaymentStatusCoroutine constructor(
    private val viewModel: PayAtTillViewModel,
    private val orderId: Int
) {
    suspend fun run(collector: FlowCollector<PaymentStatus>) {
        // Poll every 500 ms until the payment is reported as paid or the timeout expires.
        withTimeout(viewModel.sessionTimeoutMillis) {
            // Skips every request when the view model already holds a paid status.
            if (viewModel.paymentStatus.value?.isPaid == true) {
                return@withTimeout
            }
            var paymentStatus = viewModel.orderManagementRepository.getPaymentStatus(orderId)
            while (true) {
                when (paymentStatus) {
                    is Result.Success -> {
                        if (paymentStatus.value.isPaid) {
                            viewModel.totalPrice.value = paymentStatus.value.totalTransaction
                            viewModel.itemCount.value = paymentStatus.value.quantity
                        }
                        collector.emit(paymentStatus.value)
                    }
                    is Result.Error -> {
                        viewModel.results.value = OneTimeValue(paymentStatus)
                    }
                }
                delay(500)
                // Only the view model's stored status ends the loop, not the polled value, so
                // errors and unpaid replies keep polling until the timeout.
                if (viewModel.paymentStatus.value?.isPaid == true) {
                    break
                }
                paymentStatus = viewModel.orderManagementRepository.getPaymentStatus(orderId)
            }
        }
    }
}
