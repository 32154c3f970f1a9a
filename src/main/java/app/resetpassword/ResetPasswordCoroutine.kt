package app.resetpassword

import app.cache.OneTimeValue
import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordViewModel

/**
 * Returns before loading is set when no email is entered, so loading is never left true.
 */
suspend fun ResetPasswordViewModel.resetPassword() {
    // Validate
    if(email.value == null) { return }

    // Starting to load.
    loading.postValue(true)

    // email was checked non-null above; on either outcome loading is cleared afterwards.
    when(val result = accountRepository.fetchPasswordHint(email = email.value!!)) {
        is Result.Success -> {
            resetResult.postValue(result.value)
            resetComplete.postValue(OneTimeValue(true))
        }
        is Result.Error -> ErrorUtils.handleError(result, results)
    }

    // Finished loading.
    loading.postValue(false)
}
