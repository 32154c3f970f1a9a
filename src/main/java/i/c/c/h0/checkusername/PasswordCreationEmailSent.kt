/*
 * Follows up once a password-creation email has been sent. When the one-time flag holds true and
 * the view model has a username, it asks the repository for the password hint. A non-empty hint is
 * written to the view model's message and a OneTimeValue(true) is emitted into the LiveData scope,
 * while an error goes to handleError.
 */
package i.c.c.h0.checkusername

import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import app.ui.handleError
import app.cache.OneTimeValue
import app.cache.Result
import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameViewModel
import kotlin.coroutines.Continuation

class PasswordCreationEmailSent(val passwordCreationEmailSent: OneTimeValue<Boolean>, val owner: CheckUsernameViewModel.Owner) : suspend (LiveDataScope<OneTimeValue<Boolean>>) -> Unit {
    /** The form the view model's switchMap builds it with: the continuation it passes is not used. */
    constructor(request: OneTimeValue<Boolean>, completion: Continuation<*>?, owner: CheckUsernameViewModel.Owner) : this(request, owner)

    override suspend operator fun invoke(it: LiveDataScope<OneTimeValue<Boolean>>) {
        // A null from take() means no work. The returns below leave invoke itself, because let is
        // inline.
        passwordCreationEmailSent.take()?.let { passwordSent ->
            if (!passwordSent)
                return
            // Both early returns come before loading is raised, so they leave it untouched.
            val username: String = owner.viewModel.username.value ?: return
            owner.viewModel.loading.value = true
            val hintRequest = owner.viewModel.authenticationRepository.fetchPasswordHint(username)
            if (hintRequest is Result.Success) {
                // A null or empty hint emits nothing and leaves message as it was.
                if (!hintRequest.value.isNullOrEmpty()) {
                    (owner.viewModel.message as MutableLiveData<String>).value = hintRequest.value
                    it.emit(OneTimeValue(true))
                }
            } else if (hintRequest is Result.Error)
                handleError(hintRequest, owner.viewModel.results)
            // Loading is cleared after success, an empty hint and an error alike.
            owner.viewModel.loading.value = false
        }
    }

}
