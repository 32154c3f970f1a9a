package app.startup

import app.cache.OneTimeValue
import app.shop.data.cache.Result
import app.common.util.error.ErrorUtils
import com.rentalia.gc_sng_ui.startup.StartupViewModel

suspend fun fetchAppData(viewModel: StartupViewModel) {
    // Loading is cleared after either outcome.
    viewModel.loading.value = true
    when(val dataSyncResult = viewModel.appDataRepository.checkConnection()) {
        is Result.Success -> {
            viewModel.startupResult.value = OneTimeValue(true)
        }

        is Result.Error -> {
            // An error sets startupComplete rather than startupResult, so the startup observer
            // never navigates.
            viewModel.startupComplete.value = true

            ErrorUtils.handleError(dataSyncResult, viewModel.results)
        }
    }


    viewModel.loading.value = false
}
