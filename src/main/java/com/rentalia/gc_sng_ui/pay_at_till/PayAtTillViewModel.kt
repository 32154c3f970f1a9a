/*
 * Holds the pay-at-till state that the fragment writes into, including the id, total, item count
 * and flags, and derives the payment status from the id. A coroutine launched at construction runs
 * alongside for the view model's lifetime.
 */
package com.rentalia.gc_sng_ui.pay_at_till

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.cache.OneTimeValue
import app.cache.entity.DatabaseBrateMex
import app.cart.collect.ShoppingCartService
import app.repository.AppRepository
import app.repository.PurchaseRepository
import app.ui.AppDataViewModel
import app.ui.payattill.EnableCancelAfterDelayCoroutine
import app.ui.payattill.LongPollPaymentStatusCoroutine
import analytics.events.FeedbackSink
import com.rentalia.gc_sng_business.entities.dto.PaymentStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PayAtTillViewModel(
    @JvmField val orderManagementRepository: PurchaseRepository,
    private val appDataRepository: AppRepository,
    val shoppingCartService: ShoppingCartService,
    @JvmField val ealManager: FeedbackSink
) : AppDataViewModel(appDataRepository) {
    val sessionTimeoutMillis: Long = 10 * 60 * 1000 // 10 minutes in milliseconds
    @JvmField
    val brateMexId = MutableLiveData<Int>()
    @JvmField
    val totalPrice = MutableLiveData<Double>()
    val itemCount = MutableLiveData<Int>()
    @JvmField
    val isProcessing = MutableLiveData<Boolean>()
    @JvmField
    val navigationEvent = MutableLiveData<OneTimeValue<Boolean>>()
    /** The order whose payment is awaited (brateMexId holds the order id). */
    @JvmField
    val orderId: MutableLiveData<Int> = brateMexId
    /**
     * The builder runs when this LiveData first becomes active, emits whatever getSettings returns
     * (possibly null), and is not re-run once it completes.
     */
    val selectedBrateMex: LiveData<DatabaseBrateMex?> = liveData {
        val settings = appDataRepository.getSettings()
        emit(settings)
    }

    /**
     * Every value written to brateMexId swaps in a new flow's LiveData and drops the old source.
     * Passing the view model's context ties collection to its job, so it ends when the view model
     * is cleared.
     */
    val paymentStatus: LiveData<PaymentStatus> = brateMexId.switchMap { brateMexId ->
        pollPaymentStatus(brateMexId).asLiveData(viewModelScope.coroutineContext)
    }

    /**
     * This starts before any id is set and is cancelled with viewModelScope.
     */
    init {
        // Re-enable the screen's actions once the timeout has passed
        viewModelScope.launch {
            EnableCancelAfterDelayCoroutine(this@PayAtTillViewModel).run()
        }
    }

    /**
     * The flow is cold. Each collection hands its collector to a new
     * LongPollPaymentStatusCoroutine, and whatever that emits becomes a paymentStatus value.
     */
    private fun pollPaymentStatus(brateMexId: Int): Flow<PaymentStatus> = flow {
        LongPollPaymentStatusCoroutine(this@PayAtTillViewModel, brateMexId).run(this)
    }
}
