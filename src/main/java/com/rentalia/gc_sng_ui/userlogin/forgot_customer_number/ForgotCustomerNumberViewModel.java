/*
 * Holds the forgot customer number screen's state as LiveData. Each of the screen's three streams
 * is stored under two field names that refer to one object. Binding or observing through either
 * name therefore gives the same values. Each second name is assigned right after its stream is
 * created, and all fields are final, so neither name is ever null or replaced.
 */
package com.rentalia.gc_sng_ui.userlogin.forgot_customer_number;

import androidx.lifecycle.MutableLiveData;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.repository.AccountRepository;
import app.repository.AppRepository;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the forgot customer number screen: the customer number is mailed to the address
 * typed in.
 *
 * @property customerEmail The address typed in; input is the same LiveData.
 * @property emailEvent Set once the mail has gone; emailSent is the same LiveData.
 * @property errorEvent Set when the address is not a valid one; invalidEmailEvent is the same
 * LiveData.
 * @property errorMessage The same LiveData as results; isLoading the same as loading.
 */
public final class ForgotCustomerNumberViewModel extends AppDataViewModel {

    /**
     * Injected, and checked non-null in the constructor before they are stored.
     */
    public final AccountRepository accountRepository;
    public final FeedbackSink feedbackSink;

    public final MutableLiveData<String> customerEmail;
    public final MutableLiveData<String> input;
    /**
     * The Boolean is wrapped in a OneTimeValue so the observer handles each event once rather than
     * again when its view is rebuilt.
     */
    public final MutableLiveData<OneTimeValue<Boolean>> emailEvent;
    public final MutableLiveData<OneTimeValue<Boolean>> emailSent;
    public final MutableLiveData<OneTimeValue<Boolean>> errorEvent;
    public final MutableLiveData<OneTimeValue<Boolean>> invalidEmailEvent;
    public final MutableLiveData<OneTimeValue<Result.Error>> errorMessage;
    public final MutableLiveData<Boolean> isLoading;

    public ForgotCustomerNumberViewModel(AppRepository appDataRepository, AccountRepository accountRepository, FeedbackSink feedbackSink) {
        super(appDataRepository);
        // checkNotNullParameter throws, naming the parameter, when Java code passes a null.
        Intrinsics.checkNotNullParameter(accountRepository, "accountRepository");
        Intrinsics.checkNotNullParameter(feedbackSink, "feedbackSink");
        this.accountRepository = accountRepository;
        this.feedbackSink = feedbackSink;

        this.customerEmail = new MutableLiveData<>();
        this.input = this.customerEmail;
        this.emailEvent = new MutableLiveData<>();
        this.emailSent = this.emailEvent;
        this.errorEvent = new MutableLiveData<>();
        this.invalidEmailEvent = this.errorEvent;
        // These point at the base class's own objects, so what the base class sets on results or
        // loading is seen here too.
        this.errorMessage = this.results;
        this.isLoading = this.loading;
    }
}
