/*
 * Exposes the points history as LiveData fed from the purchase repository's flow. It toggles the
 * inherited loading flag around that flow and routes errors into the inherited results holder.
 */
package com.rentalia.gc_sng_ui.points_history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.cache.OneTimeValue
import app.cache.Result
import app.repository.AppRepository
import app.repository.PurchaseRepository
import app.ui.AppDataViewModel
import app.util.ErrorUtils
import analytics.events.FeedbackSink
import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO
import kotlinx.coroutines.flow.collect

class PointsHistoryViewModel(
    appDataRepository: AppRepository,
    private val orderManagementRepository: PurchaseRepository,
    @JvmField val ealManager: FeedbackSink
) : AppDataViewModel(appDataRepository) {

    /**
     * The block starts once pointsHistory has an active observer. Successes replace the list,
     * while errors leave the last list in place. loading goes false after every result, so after
     * the first one it stays false.
     */
    val pointsHistory: LiveData<List<PointsHistoryDTO>?> = liveData {
        loading.postValue(true)

        orderManagementRepository.observePointsHistory().collect {
            when (it) {
                is Result.Success -> emit(it.value)
                is Result.Error -> results.exception(it)
            }
            loading.postValue(false)
        }
    }

    /** Looks a text up in the settings, as getSetting does. */
    fun localise(key: String): String = getSetting(key)
}

/** Hands an error to the screen, to be shown once. */
private fun <T> MutableLiveData<OneTimeValue<T>>.exception(error: T) = ErrorUtils.handleError(error, this)
