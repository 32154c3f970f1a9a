/*
 * Checks whether the entered username already has a password and routes the answer through the
 * view model's live values. A true passwordSet posts the returned username and signals
 * usernameAvailable, false or null signals usernameRequest, and an error goes to handleError with
 * the view model's results.
 */
package i.c.c.h0.checkusername

import app.ui.handleError
import app.cache.OneTimeValue
import app.cache.Result
import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class CheckUsernameNextStep(val viewModel: CheckUsernameViewModel, val username: String) : suspend (CoroutineScope) -> Unit {
    /** The form the layout's binding starts it with: the continuation it passes is not used. */
    constructor(viewModel: CheckUsernameViewModel, username: String, completion: Continuation<*>?) : this(viewModel, username)

    override suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        val request = viewModel.authenticationRepository.checkPasswordSet(username)
        // For example, passwordSet = null takes the usernameRequest branch, as false does; only an
        // explicit true counts as set.
        if (request is Result.Success) {
            val response = request.value
            (if (response.passwordSet == true)
                viewModel.username.postValue(response!!.username)
                    .run { viewModel.usernameAvailable } else viewModel.usernameRequest)
            .postValue( OneTimeValue( true))
        } else if (request is Result.Error)
            handleError( request, viewModel.results)
        // This is reached on every path, including a result that is neither Success nor Error, so
        // loading is always cleared.
        viewModel.loading.value = false
    }

}
