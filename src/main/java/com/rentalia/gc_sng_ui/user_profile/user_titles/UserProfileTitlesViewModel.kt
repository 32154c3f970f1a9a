/*
 * Loads the user title strings from the repository's categories, with progress in the inherited
 * loading flag.
 */
package com.rentalia.gc_sng_ui.user_profile.user_titles

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.cache.Result
import app.repository.AppRepository
import app.ui.AppDataViewModel
import app.util.ErrorUtils

class UserProfileTitlesViewModel(
    private val appDataRepository: AppRepository
) : AppDataViewModel(appDataRepository) {

    /**
     * Runs on the main thread once observed, so loading can be set directly. A failed result emits
     * nothing and is passed to ErrorUtils with results.
     */
    val userTitles: LiveData<List<String>> = liveData {
        loading.value = true
        val result = appDataRepository.getCategories()
        if (result is Result.Success) {
            emit(result.value)
        } else if (result is Result.Error) {
            ErrorUtils.handleError(result, results)
        }
        loading.value = false
    }
}
