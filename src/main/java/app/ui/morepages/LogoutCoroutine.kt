package app.ui.morepages

import app.cache.OneTimeValue
import com.rentalia.gc_sng_ui.more_pages.MorePagesViewModel

class LogoutCoroutine constructor(private val viewModel: MorePagesViewModel) {
    suspend fun run() {
        viewModel.appRepository.refreshCache()
        // Logout is signalled once, and only after refreshCache returns.
        viewModel.logoutResult.value = OneTimeValue(true)
    }
}
