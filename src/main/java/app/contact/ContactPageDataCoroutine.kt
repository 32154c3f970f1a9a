package app.contact

import app.cache.OneTimeValue
import app.cache.Result
import com.rentalia.gc_sng_ui.more_pages.contact.ContactPageViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ContactPageDataCoroutine constructor(private val viewModel: ContactPageViewModel) {
    suspend fun run() {
        // Loading is set before the request and cleared after either outcome.
        viewModel.loading.value = true
        val pageResult = viewModel.appDataRepository.getContactPageData()
        when (pageResult) {
            is Result.Success -> {
                viewModel.contactPage.value = OneTimeValue(pageResult.value)
            }
            is Result.Error -> {
                // Errors go to results, and contactPage keeps its previous value.
                viewModel.results.value = OneTimeValue(pageResult)
            }
        }
        viewModel.loading.value = false
    }
}

/**
 * Loads the contact page data into the view model (see [ContactPageDataCoroutine]), on the main
 * thread, where LiveData values are set, whatever dispatcher the caller runs on.
 */
suspend fun ContactPageViewModel.loadContactPageData() = withContext(Dispatchers.Main) {
    ContactPageDataCoroutine(this@loadContactPageData).run()
}
