package app.ui.morepages

import app.cache.OneTimeValue
import com.rentalia.gc_sng_ui.more_pages.MorePagesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class LogoutCoroutine constructor(private val viewModel: MorePagesViewModel) {
    /** As the Java side makes it: the view model and no completion yet. */
    constructor(viewModel: MorePagesViewModel, completion: Continuation<Unit>?) : this(viewModel)

    /** The suspend block a coroutine builder runs: [run]. */
    fun block(): suspend CoroutineScope.() -> Unit = { run() }

    suspend fun run() {
        viewModel.appRepository.refreshCache()
        // Logout is signalled once, and only after refreshCache returns.
        viewModel.logoutResult.postValue(OneTimeValue(true))
    }
}
