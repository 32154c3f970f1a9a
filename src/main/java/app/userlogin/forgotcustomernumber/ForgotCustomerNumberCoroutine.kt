package app.userlogin.forgotcustomernumber

import app.cache.OneTimeValue
import app.cache.Result
import app.util.ErrorUtils
import com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberViewModel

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
