/*
 * Emits whether the account for a typed customer number already has a password. A known password
 * yields true at once, and a number of the wrong length yields null. Only a full-length number is
 * checked by the repository, with the loading flag raised around the call.
 */
package app.login.nav

import androidx.lifecycle.LiveDataScope
import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.userlogin.login.LoginViewModel

suspend fun LoginViewModel.loginPasswordCheck(collector: LiveDataScope<Boolean?>, it: String) {
    if (hasPassword.value == true) {
        collector.emit(true)
    } else {
        passwordError.value = null
        // A null passwordLength matches no length, so null is emitted.
        if (it.length != passwordLength.value) {
            collector.emit(null)
        } else {
            isLoading.value = true
            val result = accountRepository.checkPasswordSet(it)
            // An error emits nothing and reports through errorMessage instead.
            when (result) {
                is Result.Success -> collector.emit(result.value.passwordSet ?: false)
                is Result.Error   -> ErrorUtils.handle(result, errorMessage)
            }
            isLoading.value = false
        }
    }
}

/**
 * The check above as the block of the view model's liveData builder, for one typed customer
 * number.
 */
class LoginPasswordCheckCoroutine(val it: String, val viewModel: LoginViewModel) :
    suspend (LiveDataScope<Boolean?>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<Boolean?>) = viewModel.loginPasswordCheck(collector, it)
}
