/*
 * Runs the home view model's loading steps in sequence, cache first, and clears the loading flag
 * only after the last returns.
 */
package app.home

import com.rentalia.gc_sng_ui.home.HomeViewModel

class FetchHomeDataCoroutine constructor(private val viewModel: HomeViewModel) {
    suspend fun run() {
        viewModel.loadDataExplicitlyFromCache()
        viewModel.fetchUserProfile()
        viewModel.fetchHomeScreenButtons()
        viewModel.fetchPurchaseHistory()
        viewModel.openCouponCount()
        viewModel.loading.value = false
    }
}
