/*
 * Fetches garden centre locations into gardenCentres, or hands a failure to ErrorUtils, while
 * loading is raised.
 */
package app.bratemex

import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexViewModel

suspend fun SelectBrateMexViewModel.fetchBrateMexLocations() {
    loading.postValue(true)

    when (val result = appDataRepository.getBrateMexLocations()) {
        is Result.Success -> gardenCentres.value = result.value
        is Result.Error -> ErrorUtils.handleError(result, results)
    }

    // Reached after either branch, so the flag clears on success and on error alike.
    loading.postValue(false)
}

/**
 * The name the garden centre screen calls fetchBrateMexLocations by.
 */
suspend fun SelectBrateMexViewModel.loadGardenCentres() = fetchBrateMexLocations()
