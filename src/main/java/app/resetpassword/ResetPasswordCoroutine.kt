package app.resetpassword

import app.cache.OneTimeValue
import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Returns before loading is set when no email is entered, so loading is never left true.
 */
suspend fun ResetPasswordViewModel.resetPassword() {
    // Validate
    if(email.value == null) { return }

    // Starting to load.
    loading.postValue(true)

    // email was checked non-null above; on either outcome loading is cleared afterwards.
    when(val result = accountRepository.fetchPasswordHint(email.value!!)) {
        is Result.Success -> {
            resetResult.postValue(result.value)
            resetComplete.postValue(OneTimeValue(true))
        }
        is Result.Error -> ErrorUtils.handleError(result, results)
    }

    // Finished loading.
    loading.postValue(false)
}

/**
 * The reset request as the block the layout's binding launches on the view model's scope; the
 * continuation it passes is not used.
 */
class ResetPasswordCoroutine(val viewModel: ResetPasswordViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.resetPassword()
}
