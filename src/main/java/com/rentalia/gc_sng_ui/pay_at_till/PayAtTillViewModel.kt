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
import analytics.events.FeedbackSink
import com.rentalia.gc_sng_business.entities.dto.PaymentStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class PayAtTillViewModel(
    private val orderManagementRepository: PurchaseRepository,
    private val appDataRepository: AppRepository,
    private val shoppingCartService: ShoppingCartService,
    private val ealManager: FeedbackSink
) : AppDataViewModel(appDataRepository) {
    private val sessionTimeoutMillis: Long = 10 * 60 * 1000 // 10 minutes in milliseconds
    val brateMexId = MutableLiveData<Int>()
    val totalPrice = MutableLiveData<Double>()
    val itemCount = MutableLiveData<Int>()
    val isProcessing = MutableLiveData<Boolean>()
    val navigationEvent = MutableLiveData<OneTimeValue<Boolean>>()
    /**
     * Runs getSettings only when first observed, emits once, and is not refreshed afterwards.
     */
    val selectedBrateMex: LiveData<DatabaseBrateMex> = liveData {
        val settings = appDataRepository.getSettings()
        emit(settings)
    }

    /**
     * Each new id drops the previous source; the flow emits one status and completes, so this is a
     * single fetch per id with no repeat.
     */
    val paymentStatus: LiveData<PaymentStatus> = brateMexId.switchMap { brateMexId ->
        pollPaymentStatus(brateMexId).asLiveData(viewModelScope.coroutineContext)
    }

    init {
        // Re-enable the screen's actions once the timeout has passed
        viewModelScope.launch(Dispatchers.Default) {
            delay(sessionTimeoutMillis)
            isProcessing.postValue(false)
        }
    }

    private fun pollPaymentStatus(brateMexId: Int): Flow<PaymentStatus> = flow {
        emit(orderManagementRepository.getPaymentStatus(brateMexId))
    }
}
