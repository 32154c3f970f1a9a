package com.rentalia.gc_sng_ui.more_pages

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
import com.rentalia.gc_sng_business.entities.dto.MorePageItem
import kotlinx.coroutines.flow.collect

/**
 * More pages view model.
 */
class MorePagesViewModel (
    /** Repository for app data, including more page items. */
    private val appDataRepository: AppRepository,
    /** Repository for user data. */
    private val userInfoRepository: ProfileRepository,
    /** EAL manager. */
    private val ealManager: FeedbackSink)
    : AppDataViewModel(appDataRepository) {

    /**
     * Retrieve user's first name for display.
     */
    val name: LiveData<String?> = liveData {
        // Keeps collecting while the LiveData is active, so later profile changes update the name.
        userInfoRepository.observeProfile().collect { response ->
            when (response) {
                is Result.Success -> {
                    // Only Success emits; other results keep the last name and do not touch
                    // loading.
                    emit(response.value.firstName)
                }
                else -> { }
            }
        }
    }

    /**
     * List of more page items.
     */
    val morePageItems: LiveData<List<MorePageItem>> = liveData {
        loading.value = true
        // Once this block completes, the builder does not rerun it, so the list is fetched once
        // per view model.
        val response = appDataRepository.getMorePageItems()
        when (response) {
            is Result.Success -> {
                emit(response.value)
            }
            is Result.Error -> ErrorUtils.handleError(response, results)
            else -> { }
        }
        // Cleared on success, error or any other result.
        loading.value = false
    }

    /** Startup navigation requests. */
    val startupNavigation = MutableLiveData<OneTimeValue<Boolean>>()

    /** The app data repository, as the logout coroutine names it. */
    val appRepository: AppRepository
        get() = appDataRepository

    /** Logout requests: the same navigation to startup. */
    val logoutResult: MutableLiveData<OneTimeValue<Boolean>>
        get() = startupNavigation

    /** The feedback sink, as the error observer names it. */
    @JvmField
    val feedbackSink: FeedbackSink = ealManager
}
