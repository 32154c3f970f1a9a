/*
 * Holds the login screen's state and runs the login. Typed customer numbers pass through
 * DateUtils.debounce and then two switchMap stages. Each stage starts a liveData block from
 * app.login.nav that receives this view model and reads it through the alias properties. login()
 * checks the inputs, then calls AccountRepository.verifyCredentials inside viewModelScope. It
 * posts success to loginResult or the error to results as one-time values.
 */
package com.rentalia.gc_sng_ui.userlogin.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import analytics.events.FeedbackSink
import app.cache.ErrorType
import app.cache.OneTimeValue
import app.cache.Result
import app.login.nav.LoginPasswordCheckCoroutine
import app.login.nav.PasswordCreationEmailCoroutine
import app.repository.AccountRepository
import app.repository.AppRepository
import app.repository.ProfileRepository
import app.ui.AppDataViewModel
import app.ui.DateUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authenticationRepository: AccountRepository,
    private val userInfoRepository: ProfileRepository,
    appDataRepository: AppRepository, @JvmField val ealManager: FeedbackSink)
    : AppDataViewModel(appDataRepository) {

    @JvmField
    val usernameInput: MutableLiveData<String> = MutableLiveData()
    private val debouncedUsername = DateUtils.debounce<String>(usernameInput, viewModelScope, 400L)
    @JvmField
    val passwordInput: MutableLiveData<String> = MutableLiveData()
    val loginResult: MutableLiveData<OneTimeValue<Boolean>> = MutableLiveData()
    val loadingState: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * switchMap swaps in a new liveData block for each value debouncedUsername emits, so only the
     * latest number's check result reaches this LiveData and its observers.
     */
    val debouncedCustomerNumber =
        debouncedUsername.switchMap { customerNumberInput ->
            liveData(block = LoginPasswordCheckCoroutine(customerNumberInput, this))
        }
    @JvmField
    val customerEmail: MutableLiveData<String> = MutableLiveData()
    /**
     * A second stage on the check's answer: each answer starts a PasswordCreationEmailCoroutine
     * block, whose output LoginFragment hands to ResetEmailNavigationObserver.
     */
    val customerNumberValid = debouncedCustomerNumber
        .switchMap { valid ->
            liveData(block = PasswordCreationEmailCoroutine(valid, this))
        }
    @JvmField
    val validationResult: MutableLiveData<OneTimeValue<Boolean>> = MutableLiveData()
    @JvmField
    val navigationEvent = MutableLiveData<OneTimeValue<Boolean>>()
    @JvmField
    val errorEvent: MutableLiveData<OneTimeValue<Boolean>> = MutableLiveData()

    /**
     * The last check's answer for the typed number: true once it has a password, which shows the
     * password field (the layout binds it) and spares further checks.
     */
    @JvmField
    val passwordVisible: LiveData<Boolean?> = debouncedCustomerNumber

    // The names the check and e-mail blocks (app.login.nav) read these members by.
    val hasPassword get() = passwordVisible
    val isLoading get() = loading
    val accountRepository get() = authenticationRepository
    val errorMessage get() = results
    val email get() = usernameInput
    val passwordHint: LiveData<String> get() = customerEmail
    val passwordError get() = customerEmail
    /**
     * Read once at construction; later changes to customerNumberLength do not reach this LiveData.
     */
    val passwordLength: LiveData<Int> = MutableLiveData(userInfoRepository.customerNumberLength)

    /** The customer number's length, which the number field's counter shows. */
    fun getUsernameMaxLength() = userInfoRepository.customerNumberLength

    /**
     * Same lookup as getSetting under another name.
     */
    fun formatMessage(key: String) = getSetting(key)


    fun login() {
        // Values are read before launch, so the coroutine uses the inputs as they were when
        // login() was called.
        val username: String? = usernameInput.value
        val password: String? = passwordInput.value
        viewModelScope.launch {
            // The customer number must have the length the repository expects
            if (username == null || username.length != userInfoRepository.customerNumberLength || password.isNullOrEmpty()) {
                // Example with a length of 8: username "1234" or a null username gives ParseError,
                // while an 8-character username with an empty password gives SerializationError.
                val error: Result.Error =
                    if (username.isNullOrEmpty() || username.length != userInfoRepository.customerNumberLength) {
                        Result.Error(LoginViewModel::class.java.name, ErrorType.ParseError, null)
                    } else {
                        Result.Error(LoginViewModel::class.java.name, ErrorType.SerializationError, null)
                    }
                // Validation failures skip loading entirely and report through results, the same
                // stream that carries repository errors.
                results.value = OneTimeValue(error)
            } else {
                loading.value = true
                // verifyCredentials suspends, so loading stays true until it returns.
                val result = authenticationRepository.verifyCredentials(username, password)
                when (result) {
                    is Result.Success -> {
                        val dataEvent = OneTimeValue(result.value)
                        // postValue delivers on the main thread, after loading has been reset to
                        // false below.
                        loginResult.postValue(dataEvent)
                    }
                    is Result.Error ->{
                        val dataEvent = OneTimeValue(result)
                        results.postValue(dataEvent)
                    }
                }
                loading.value = false
            }
        }
    }
}
