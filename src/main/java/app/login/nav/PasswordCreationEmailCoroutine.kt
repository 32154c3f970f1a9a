/*
 * Fetches the password hint for the stored e-mail once the password check reports no password,
 * saves the hint in passwordHint and emits a one-time true. True or null answers do nothing, and
 * the loading flag is raised only around the request.
 */
package app.login.nav

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import app.cache.OneTimeValue
import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.userlogin.login.LoginViewModel

suspend fun LoginViewModel.passwordCreationEmail(
    collector: LiveDataScope<OneTimeValue<Boolean>>,
    it: Boolean?
) {
    if (it == false) {
        // Without an e-mail it returns before the loading flag is set, emitting nothing.
        val emailImmutable = email.value ?: return
        isLoading.value = true
        val result = accountRepository.fetchPasswordHint(emailImmutable)
        when (result) {
            is Result.Success -> if (result.value.isNullOrEmpty().not()) {
                (passwordHint as MutableLiveData<String>).value = result.value!!
                // An empty or null hint emits nothing, so the one-time true means a hint was
                // stored.
                collector.emit(OneTimeValue(true))
            }

            is Result.Error   -> ErrorUtils.handle(result, errorMessage)
        }
        isLoading.value = false
    }
}

/**
 * The e-mail request above as the block of the view model's liveData builder, for one answer of
 * the password check.
 */
class PasswordCreationEmailCoroutine(val it: Boolean?, val viewModel: LoginViewModel) :
    suspend (LiveDataScope<OneTimeValue<Boolean>>) -> Unit {
    override suspend fun invoke(collector: LiveDataScope<OneTimeValue<Boolean>>) =
        viewModel.passwordCreationEmail(collector, it)
}
