/*
 * Holds the reset password screen's state, plus two small rule objects built from injected
 * dependencies. Many fields are second names: input has three, customerEmail two,
 * resetPasswordSuccess two, and results three, so a write shows under all of a stream's names.
 * InputRules and InputValidator ask their repository or switch on every call, so a change there is
 * seen at once rather than fixed at construction.
 */
package com.rentalia.gc_sng_ui.userlogin.resetpassword;

import androidx.lifecycle.MutableLiveData;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.repository.AccountRepository;
import app.repository.AppRepository;
import app.repository.FeatureSwitch;
import app.repository.ProfileRepository;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the reset password screen. The customer number typed in is sent to the server,
 * which mails the password link and answers with the address it went to.
 *
 * @property input The customer number typed in; email and customerNumber are the same LiveData.
 * @property customerEmail The address the link was mailed to; resetResult is the same LiveData.
 * @property resetPasswordSuccess Set once the mail has gone; resetComplete is the same LiveData.
 * @property snackbarMessage The errors to show; errorEvent and results are the same LiveData.
 * @property isLoading The same LiveData as loading.
 */
public final class ResetPasswordViewModel extends AppDataViewModel {

    public final AccountRepository accountRepository;
    public final FeedbackSink snackbarPresenter;
    /**
     * Built in the constructor from the profile repository and the feature switch; the view model
     * keeps those two only inside these objects.
     */
    public final InputRules inputRules;
    public final InputValidator inputValidator;

    public final MutableLiveData<String> input;
    public final MutableLiveData<String> email;
    public final MutableLiveData<String> customerNumber;
    public final MutableLiveData<String> customerEmail;
    public final MutableLiveData<String> resetResult;
    public final MutableLiveData<OneTimeValue<Boolean>> resetPasswordSuccess;
    public final MutableLiveData<OneTimeValue<Boolean>> resetComplete;
    public final MutableLiveData<OneTimeValue<Result.Error>> snackbarMessage;
    public final MutableLiveData<OneTimeValue<Result.Error>> errorEvent;
    public final MutableLiveData<Boolean> isLoading;

    public ResetPasswordViewModel(AccountRepository accountRepository, ProfileRepository userInfoRepository,
                                  FeatureSwitch featureSwitch, AppRepository appDataRepository, FeedbackSink snackbarPresenter) {
        super(appDataRepository);
        // checkNotNullParameter throws, naming the parameter, when Java code passes a null.
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(userInfoRepository, "userInfoRepository");
        Intrinsics.checkNotNullParameter(featureSwitch, "featureSwitch");
        Intrinsics.checkNotNullParameter(snackbarPresenter, "snackbarPresenter");
        this.accountRepository = accountRepository;
        this.snackbarPresenter = snackbarPresenter;
        this.inputRules = new InputRules(userInfoRepository);
        this.inputValidator = new InputValidator(featureSwitch);

        // One MutableLiveData stands behind input, email and customerNumber, so whichever name the
        // form binds, the value is the same.
        this.input = new MutableLiveData<>();
        this.email = this.input;
        this.customerNumber = this.input;
        // customerEmail and resetResult are one object, as are resetPasswordSuccess and
        // resetComplete below.
        this.customerEmail = new MutableLiveData<>();
        this.resetResult = this.customerEmail;
        this.resetPasswordSuccess = new MutableLiveData<>();
        this.resetComplete = this.resetPasswordSuccess;
        // Both names point at the base class's results, so anything set there reaches observers of
        // either name.
        this.snackbarMessage = this.results;
        this.errorEvent = this.results;
        this.isLoading = this.loading;
    }

    /**
     * localize and formatMessage both return getSetting's value for the key unchanged; no
     * formatting is done here.
     */
    public final String localize(String key) {
        return getSetting(key);
    }

    public final String formatMessage(String key) {
        return getSetting(key);
    }

    /**
     * The customer number's rules: its length is the one the profile repository gives.
     */
    public static final class InputRules {
        public final ProfileRepository userInfoRepository;

        public InputRules(ProfileRepository userInfoRepository) {
            this.userInfoRepository = userInfoRepository;
        }

        /**
         * Each call asks the repository, so a changed length is picked up by the next call.
         */
        public int getMaxLength() {
            return userInfoRepository.getCustomerNumberLength();
        }
    }

    /**
     * Whether a number of any length may be sent: the feature switch decides.
     */
    public static final class InputValidator {
        public final FeatureSwitch featureSwitch;

        public InputValidator(FeatureSwitch featureSwitch) {
            this.featureSwitch = featureSwitch;
        }

        /**
         * No input is read: the result comes only from the switch, checked again on every call.
         */
        public boolean isValid() {
            return featureSwitch.isEnabled();
        }
    }
}
