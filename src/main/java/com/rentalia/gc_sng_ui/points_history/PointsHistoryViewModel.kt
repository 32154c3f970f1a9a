package com.rentalia.gc_sng_ui.points_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.core.business.common.Result
import app.repository.AppRepository
import app.repository.PurchaseRepository
import app.ui.AppDataViewModel
import analytics.events.FeedbackSink
import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO
import kotlinx.coroutines.flow.collect

class PointsHistoryViewModel(
    appDataRepository: AppRepository,
    private val orderManagementRepository: PurchaseRepository,
    private val ealManager: FeedbackSink
) : AppDataViewModel(appDataRepository) {

    /**
     * The liveData block runs only while observed; it is cancelled after a period with no active
     * observers and restarts, setting loading again, on the next observe.
     */
    val pointsHistory: LiveData<List<PointsHistoryDTO>> = liveData {
        loading.postValue(true)

        orderManagementRepository.observePointsHistory().collect {
            when (it) {
                is Result.Success -> emit(it.value)
                is Result.Error -> results.exception(it)
            }
            // Loading clears after each emission, success or error; if the flow never emits, it
            // stays true.
            loading.postValue(false)
        }
    }
}
