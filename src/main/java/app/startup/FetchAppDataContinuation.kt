package app.startup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.cache.OneTimeValue
import app.cache.Result
import app.util.ErrorUtils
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

/**
 * The launch block that runs [fetchAppData] for [viewModel] (StartupFragment and the startup
 * binding's retry button start it). The continuation argument is unused.
 */
class FetchAppDataContinuation(val viewModel: StartupViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchAppData(viewModel)
}
