package app.changepassword

import app.cache.OneTimeValue
import app.cache.Result
import com.rentalia.gc_sng_ui.change_password.ChangePasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Assigns LiveData values directly, so this must run on the main thread.
 */
suspend fun ChangePasswordViewModel.changePassword() {
    loading.value = true

    // All three password fields must be set; a null throws here.
    val result = userInfoRepository.updatePassword(currentPassword.value!!,
        newPassword.value!!, confirmPassword.value!!)

    when (result) {
        is Result.Success -> passwordUpdateResult.value = OneTimeValue(result.value.success)
        is Result.Error -> results.value = OneTimeValue(result)
    }

    loading.value = false
}

/**
 * The change above as the block the layout's binding launches on the view model's scope; the
 * continuation it passes is not used.
 */
class ChangePasswordCoroutine(val viewModel: ChangePasswordViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changePassword()
}
