/*
 * Exposes the purchase history as LiveData built from the repository's flow. loading is set while
 * it waits, each Success emits the list, and each Error is passed to results.
 * purchaseHistoryResult carries the receipt to open as a one-time value.
 */
package com.rentalia.gc_sng_ui.purchase_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.cache.OneTimeValue
import app.cache.Result
import app.repository.AppRepository
import app.repository.PurchaseRepository
import app.ui.AppDataViewModel
import analytics.events.FeedbackSink
import app.ui.error
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

@HiltViewModel
class PurchaseHistoryViewModel @Inject internal constructor(
    val appDataRepository: AppRepository,
    private val orderManagementRepository: PurchaseRepository,
    @JvmField val ealManager: FeedbackSink,
) : AppDataViewModel(appDataRepository) {

    val purchaseHistoryResult = MutableLiveData<OneTimeValue<PurchaseHistory>>()

    /**
     * The block runs once it gains an active observer and is cancelled a short time after the last
     * one leaves.
     */
    val purchaseHistory: LiveData<List<PurchaseHistory>?> = liveData {
        // True before the first result, so the screen shows loading while the flow has emitted
        // nothing yet.
        loading.value = true
        orderManagementRepository.observePurchaseHistory().collect {
            when(it) {
                is Result.Success -> {
                    // Only successes are emitted, so after an Error the list keeps showing the
                    // last successful value.
                    emit(it.value)
                }
                is Result.Error -> results.error(it)
            }
            // Cleared after every result, whether it is a Success or an Error.
            loading.value = false
        }
    }
}
