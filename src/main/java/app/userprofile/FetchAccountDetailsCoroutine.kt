/*
 * Feeds each profile emission to loadProfile or posts its error, and clears loading after every
 * emission while the profile flow is collected.
 */
package app.userprofile

import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsViewModel
import kotlinx.coroutines.flow.collect

suspend fun PersonalDetailsViewModel.fetchAccountDetails() {
    userInfoRepository.observeProfile().collect {
        if (it is Result.Success) {
            loadProfile(it.value)
        } else if (it is Result.Error) {
            ErrorUtils.postError(it, results)
        }
        loading.value = false
    }
}
