package app.changepassword

import app.cache.OneTimeValue
import app.cache.Result
import com.rentalia.gc_sng_ui.change_password.ChangePasswordViewModel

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
