package app.userlogin.forgotcustomernumber

import app.cache.OneTimeValue
import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun forgotCustomerNumber(viewModel: ForgotCustomerNumberViewModel) {
    viewModel.isLoading.postValue(true)
    // Trimmed so surrounding spaces are not sent; a null email throws before loading ends.
    when (val result =
        viewModel.accountRepository.getCustomerEmail(viewModel.customerEmail.value!!.trim())) {
        is Result.Success -> viewModel.emailSent.postValue(OneTimeValue(true))
        is Result.Error  -> ErrorUtils.handle(result, viewModel.errorMessage)
    }
    // postValue allows this to run off the main thread.
    viewModel.isLoading.postValue(false)
}

/**
 * The request as the block the layout's binding launches on the view model's scope; the
 * continuation it passes is not used.
 */
class ForgotCustomerNumberCoroutine(val viewModel: ForgotCustomerNumberViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = forgotCustomerNumber(viewModel)
}
