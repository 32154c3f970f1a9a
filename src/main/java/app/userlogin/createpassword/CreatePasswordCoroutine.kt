/*
 * Sends a password change built from the view model's token, customer number and both password
 * fields. It posts the result to createdResult or hands an error to ErrorUtils, then clears the
 * loading flag.
 */
package app.userlogin.createpassword

import androidx.lifecycle.MutableLiveData
import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.userlogin.createpassword.CreatePasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun createPassword(viewModel: CreatePasswordViewModel) {
    // All four values are read with !!, so each must be set before launch.
    val result =
        viewModel.accountRepository.changePassword(
            viewModel.jwtToken.value!!,
            viewModel.customerNumber.value!!,
            viewModel.newPassword.value!!,
            viewModel.confirmPassword.value!!
        )
    when (result) {
        is Result.Success -> (viewModel.createdResult as MutableLiveData<Any?>).postValue(result.value)
        is Result.Error -> ErrorUtils.handle(result, viewModel.errorMessage)
    }
    // Both outcomes reach this line, so the flag clears whether or not the change succeeded.
    viewModel.isLoading.value = false
}

/**
 * The request as the block the layout's binding launches on the view model's scope; the
 * continuation it passes is not used.
 */
class CreatePasswordCoroutine(val viewModel: CreatePasswordViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = createPassword(viewModel)
}
