package com.rentalia.gc_sng_ui.landing_page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.cache.OneTimeValue
import app.cache.Result
import app.repository.AppRepository
import app.repository.ProfileRepository
import app.ui.AppDataViewModel
import analytics.events.FeedbackSink
import app.util.ErrorUtils
import com.rentalia.gc_sng_business.entities.dto.LoyaltyCard
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO
import kotlinx.coroutines.flow.collect

/**
 * Landing page view model.
 */
class LandingPageViewModel (
    /** Repository for app data. */
    appDataRepository: AppRepository,
    /** Repository for user data. */
    private val userInfoRepository: ProfileRepository,
    /** EAL manager. */
    private val ealManager: FeedbackSink)
    : AppDataViewModel(appDataRepository) {

    /**
     * Retrieve user's profile data.
     */
    val userInfo: LiveData<UserProfileDTO> = liveData {
        // The block starts when the first observer attaches, so loading is raised at that point.
        loading.value = true
        // Collects until the builder cancels the block; only Success reaches observers, and errors
        // go to results.
        userInfoRepository.observeProfile().collect { userInfoRequest ->
            when (userInfoRequest) {
                is Result.Success -> emit(userInfoRequest.value)
                is Result.Error ->
                    ErrorUtils.handleError(userInfoRequest, results)
                else -> {}
            }
            // Cleared after every emission of any type, so loading also ends on errors.
            loading.value = false
        }
    }

    /** Requests to jump to the scanning session. */
    val jumpToScan = MutableLiveData<OneTimeValue<Boolean>>()

    /** The names the binding and the scan observer read: loading, jumpToScan and ealManager. */
    @JvmField
    val isLoading: LiveData<Boolean> = loading

    @JvmField
    val actionEvent: MutableLiveData<OneTimeValue<Boolean>> = jumpToScan

    @JvmField
    val tracker: FeedbackSink = ealManager

    /** The card to show: the one the customer chose with switch card, else the first. */
    fun selectedCard(cards: List<LoyaltyCard>): LoyaltyCard? = userInfoRepository.selectLoyaltyCard(cards)
}
