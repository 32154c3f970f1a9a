/*
 * Holds the home screen's state as LiveData, filled from four repositories. Each fetch method
 * collects a repository flow until it completes. Successful values go to that method's LiveData,
 * errors go to ErrorUtils along with the inherited results, and every emission ends with a fresh
 * OneTimeValue(true) on isLoading. Writes use setValue, so callers must stay on the main thread.
 */
package com.rentalia.gc_sng_ui.home

import androidx.lifecycle.MutableLiveData
import app.cache.OneTimeValue
import app.cache.Result
import app.util.ErrorUtils
import app.repository.AppRepository
import app.repository.CouponRepository
import app.repository.ProfileRepository
import app.repository.PurchaseRepository
import app.ui.AppDataViewModel
import analytics.events.FeedbackSink
import com.rentalia.gc_sng_business.entities.dto.HomeScreenButton
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO
import kotlinx.coroutines.flow.collect

class HomeViewModel(
    @JvmField
    val appDataRepository: AppRepository,
    @JvmField
    val userInfoRepository: ProfileRepository,
    val orderManagementRepository: PurchaseRepository,
    val couponRepository: CouponRepository,
    @JvmField
    val ealManager: FeedbackSink,
) : AppDataViewModel(appDataRepository) {

    val homeScreenButtons: MutableLiveData<List<HomeScreenButton?>> =
        MutableLiveData<List<HomeScreenButton?>>()
    val couponCount: MutableLiveData<Int> = MutableLiveData<Int>()

    val userProfile: MutableLiveData<UserProfileDTO?> =
        MutableLiveData<UserProfileDTO?>()
    val purchaseHistory: MutableLiveData<List<PurchaseHistory?>> =
        MutableLiveData<List<PurchaseHistory?>>()
    /**
     * Set after every emission of every fetch, success or error; the payload is always true, so
     * only the arrival of a new value carries meaning.
     */
    val isLoading: MutableLiveData<OneTimeValue<Boolean>> =
        MutableLiveData<OneTimeValue<Boolean>>()

    suspend fun fetchUserProfile() {
        // A result that is neither Success nor Error leaves userProfile unchanged but still
        // updates isLoading.
        userInfoRepository.observeProfile().collect { result: Result<UserProfileDTO> ->
            if (result is Result.Success) {
                userProfile.value = result.value
            } else if (result is Result.Error) {
                ErrorUtils.handleError(result, results)
            }
            isLoading.value = OneTimeValue(true)
        }
    }

    suspend fun fetchHomeScreenButtons() {
        appDataRepository.observeHomeScreenButtons()
            .collect { result: Result<List<HomeScreenButton?>?> ->
                if (result is Result.Success) {
                    homeScreenButtons.value = (result.value)
                } else if (result is Result.Error) {
                    ErrorUtils.handleError(result, results)
                }
                isLoading.value = OneTimeValue(true)
            }
    }

    suspend fun fetchPurchaseHistory() {
        orderManagementRepository.observePurchaseHistory()
            .collect { result: Result<List<PurchaseHistory?>?> ->
                if (result is Result.Success) {
                    // The !! assumes a Success never carries a null list; a null would throw
                    // NullPointerException out of collect.
                    val historyArray: List<PurchaseHistory?> =
                        result.value!!
                    // Keeps at most the first three entries: five give the first three, two give
                    // both, and an empty list stays empty.
                    purchaseHistory.value = historyArray.take(3)
                } else if (result is Result.Error) {
                    ErrorUtils.handleError(result, results)
                }
                isLoading.value = OneTimeValue(true)
            }
    }

    suspend fun openCouponCount() {
        couponRepository.observeCouponCount().collect { result: Result<Int?> ->
            if (result is Result.Success) {
                couponCount.value = (result.value)
            } else if (result is Result.Error) {
                ErrorUtils.handleError(result, results)
            }
            isLoading.value = OneTimeValue(true)
        }
    }

    /**
     * Reads each repository once, without flows or isLoading. A null profile or button list is
     * written and clears the old value, but a null history or count is skipped, which keeps the
     * last value.
     */
    suspend fun loadDataExplicitlyFromCache() {
        val userProfileDTO: UserProfileDTO? = userInfoRepository.getProfile()
        userProfile.value =(userProfileDTO)

        val homeScreenButtonsList: List<HomeScreenButton?>? =
            appDataRepository.getHomeScreenButtons()
        homeScreenButtons.value =(homeScreenButtonsList)

        val buttons: List<PurchaseHistory?>? = orderManagementRepository.getPurchaseHistory()
        if (buttons != null) {
            purchaseHistory.value = (buttons.take(3))
        }

        val cpCount = couponRepository.getCouponCount()
        if (cpCount != null) couponCount.value = cpCount
    }
}
