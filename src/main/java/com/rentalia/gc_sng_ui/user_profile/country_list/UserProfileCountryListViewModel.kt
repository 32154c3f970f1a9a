/*
 * Loads the country list for the profile picker and reports progress through the inherited loading
 * flag.
 */
package com.rentalia.gc_sng_ui.user_profile.country_list

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.cache.Result
import app.repository.AppRepository
import app.ui.AppDataViewModel
import app.util.ErrorUtils
import com.rentalia.gc_sng_business.entities.dto.Country

class UserProfileCountryListViewModel(
    private val appDataRepository: AppRepository
) : AppDataViewModel(appDataRepository) {

    /**
     * Starts once observed and runs on the main thread, so loading can be set directly. An error
     * emits nothing and goes to ErrorUtils with results, and loading clears either way.
     */
    val countries: LiveData<List<Country>> = liveData {
        loading.value = true
        val result = appDataRepository.getCountries()
        if (result is Result.Success) {
            emit(result.value)
        } else if (result is Result.Error) {
            ErrorUtils.handleError(result, results)
        }
        loading.value = false
    }
}
