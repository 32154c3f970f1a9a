/*
 * Holds the create password screen's state as LiveData: four plain fields filled by the fragment
 * and the form, a MediatorLiveData that rechecks the two password fields, and a created flag.
 * errorMessage and isLoading are the base class's results and loading objects under second names,
 * so a write through either name reaches observers of both.
 */
package com.rentalia.gc_sng_ui.userlogin.createpassword;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.changepassword.util.PasswordValidator;
import app.repository.AccountRepository;
import app.repository.AppRepository;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the create password screen, opened from the link mailed to the customer.
 *
 * @property jwtToken The link's token, sent with the new password.
 * @property customerNumber The customer number the link was made for.
 * @property newPassword The text in the new password field.
 * @property confirmPassword The text in the confirm password field.
 * @property navigationEvent The result of checking both fields, (valid, message id), recomputed
 * whenever one of them changes.
 * @property createdResult The server's answer to the new password.
 * @property errorMessage The same LiveData as results; isLoading the same as loading.
 */
public final class CreatePasswordViewModel extends AppDataViewModel {

    /**
     * Injected, and checked non-null in the constructor before they are stored.
     */
    public final AccountRepository accountRepository;
    public final FeedbackSink feedbackSink;

    public final MutableLiveData<String> jwtToken;
    public final MutableLiveData<String> customerNumber;
    public final MutableLiveData<String> newPassword;
    public final MutableLiveData<String> confirmPassword;
    public final MediatorLiveData<Pair<Boolean, Integer>> navigationEvent;
    public final LiveData<Boolean> createdResult;
    public final MutableLiveData<OneTimeValue<Result.Error>> errorMessage;
    public final MutableLiveData<Boolean> isLoading;

    public CreatePasswordViewModel(AccountRepository accountRepository, AppRepository appDataRepository, FeedbackSink feedbackSink) {
        super(appDataRepository);
        // checkNotNullParameter throws, naming the parameter, when Java code passes a null.
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(feedbackSink, "feedbackSink");
        this.accountRepository = accountRepository;
        this.feedbackSink = feedbackSink;

        // Each of these starts with no value, so observers see nothing until the fragment or the
        // form sets one.
        this.jwtToken = new MutableLiveData<>();
        this.customerNumber = new MutableLiveData<>();
        this.newPassword = new MutableLiveData<>();
        this.confirmPassword = new MutableLiveData<>();

        MediatorLiveData<Pair<Boolean, Integer>> mediator = new MediatorLiveData<>();
        // Both fields are read again on a change to either, so one observer serves the two.
        Observer<String> validate = value -> mediator.setValue(
                PasswordValidator.validatePassword(this.newPassword.getValue(), this.confirmPassword.getValue()));
        // The mediator listens to its sources only while it has an active observer, so the check
        // runs only while the screen watches navigationEvent. Neither source has a value at first,
        // so the first result comes with the first typing. Typing only in the new password field
        // passes the validator a confirm value that is still null.
        mediator.addSource(this.newPassword, validate);
        mediator.addSource(this.confirmPassword, validate);
        this.navigationEvent = mediator;

        // Held as a MutableLiveData but exposed as LiveData, so code using the field's type can
        // only read it.
        this.createdResult = new MutableLiveData<>();
        // Same object as the base class's results, not a copy; isLoading is likewise loading
        // itself.
        this.errorMessage = this.results;
        this.isLoading = this.loading;
    }
}
