/*
 * Waits for the session timeout, then sets the view model's isProcessing flag to true.
 */
package app.ui.payattill

import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillViewModel
import kotlinx.coroutines.delay

class EnableCancelAfterDelayCoroutine constructor(private val viewModel: PayAtTillViewModel) {
    suspend fun run() {
        delay(viewModel.sessionTimeoutMillis)
        viewModel.isProcessing.value = true
    }
}
