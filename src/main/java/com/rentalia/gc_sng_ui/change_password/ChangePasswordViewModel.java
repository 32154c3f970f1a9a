package com.rentalia.gc_sng_ui.change_password;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.cache.OneTimeValue;
import app.repository.AppRepository;
import app.repository.ProfileRepository;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;
import app.changepassword.util.PasswordValidator;

import com.rentalia.stewarts_gc.R;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the change password screen.
 *
 * @property userInfoRepository Repository for the customer profile.
 * @property ealManager Event manager.
 * @property currentPassword The text set by the customer in the current password field in the view.
 * @property newPassword The text set by the customer in the new password field in the view.
 * @property confirmPassword The text set by the customer in the confirm password field in the view.
 * @property validationResult Live data reflecting the result of password validation, recomputed whenever one of the
 * password fields changes.
 * @property passwordUpdateResult Live data to reflect the result of attempting to update the customer password.
 */
public final class ChangePasswordViewModel extends AppDataViewModel {

    public final ProfileRepository userInfoRepository;
    public final FeedbackSink ealManager;

    public final MutableLiveData<String> currentPassword;
    public final MutableLiveData<String> newPassword;
    public final MutableLiveData<String> confirmPassword;
    /**
     * Holds the pair built by ConsumerObserver. It has no value until one of the three fields is
     * first set, and it only recomputes while validationResult itself has an active observer.
     */
    public final MediatorLiveData<Pair<Boolean, Integer>> validationResult;
    public final MutableLiveData<OneTimeValue<Boolean>> passwordUpdateResult;

    public ChangePasswordViewModel(AppRepository appDataRepository, ProfileRepository userInfoRepository, FeedbackSink ealManager) {
        super(appDataRepository);
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(userInfoRepository, "userInfoRepository");
        Intrinsics.checkNotNullParameter(ealManager, "ealManager");

        this.userInfoRepository = userInfoRepository;
        this.ealManager = ealManager;

        this.currentPassword = new MutableLiveData<>();
        this.newPassword = new MutableLiveData<>();
        this.confirmPassword = new MutableLiveData<>();

        MediatorLiveData<Pair<Boolean, Integer>> mediator = new MediatorLiveData<>();
        // One observer serves all three sources because it re-reads every field anyway. Results go
        // out through postValue, so they arrive on the main thread, and rapid changes may collapse
        // into the latest result.
        ConsumerObserver consumerObserver = new ConsumerObserver(new PostValueFunction(mediator));

        // addSource throws if a source is re-added with a different observer, so keep this single
        // instance for all three.
        mediator.addSource(this.currentPassword, consumerObserver);
        mediator.addSource(this.newPassword, consumerObserver);
        mediator.addSource(this.confirmPassword, consumerObserver);

        this.validationResult = mediator;

        this.passwordUpdateResult = new MutableLiveData<>();
    }

    /**
     * Validates all three password fields on any change and passes the result to the consumer.
     */
    public final class ConsumerObserver implements Observer<Object> {

        public final Function1<Pair<Boolean, Integer>, Unit> consumer;

        /**
         * The changed value is ignored. All three fields are read fresh, so a change to any one
         * revalidates the whole form.
         */
        @Override
        public void onChanged(Object t) {
            String curPass = ChangePasswordViewModel.this.currentPassword.getValue();
            String nPass = ChangePasswordViewModel.this.newPassword.getValue();
            String cPass = ChangePasswordViewModel.this.confirmPassword.getValue();

            Pair<Boolean, Integer> result;
            boolean currentPasswordEmpty;
            // Null and "" both count as empty; whitespace such as " " does not.
            if(curPass != null && curPass.length() != 0) {
                currentPasswordEmpty = false;
            } else {
                currentPasswordEmpty = true;
            }

            // An empty current password takes precedence, and the new and confirm passwords are
            // then not validated at all.
            if(currentPasswordEmpty) {
                result = new Pair<>(false, R.string.password_current_invalid_error);
            } else {
                // nPass and cPass may still be null here if those fields were never set.
                result = PasswordValidator.validatePassword(nPass, cPass);
            }

            consumer.invoke(result);
        }

        public ConsumerObserver(Function1<? super Pair<Boolean, Integer>, Unit> consumer) {
            Intrinsics.checkNotNullParameter(consumer, "consumer");
            // The cast only narrows the declared type. The consumer is only invoked with a Pair,
            // which any ? super type accepts.
            this.consumer = (Function1<Pair<Boolean, Integer>, Unit>) (Function1) consumer;
        }
    }
}
