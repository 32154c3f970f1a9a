/*
 * Builds a ResetPasswordViewModel by taking one value from each of five providers, in the order
 * AccountRepository, ProfileRepository, FeatureSwitch, AppRepository, FeedbackSink. This matches
 * the argument order of the ResetPasswordViewModel constructor call.
 */
package app.resetpassword;

import com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import analytics.events.FeedbackSink;

import app.repository.AccountRepository;
import app.repository.AppRepository;
import app.repository.FeatureSwitch;
import app.repository.ProfileRepository;

import javax.inject.Provider;

/** Creates a ResetPasswordViewModel from the injected providers. */
public final class ResetPasswordViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AccountRepository> accountRepositoryProvider;

    public final Provider<ProfileRepository> sessionManagerProvider;

    public final Provider<FeatureSwitch> passwordRepositoryProvider;

    public final Provider<AppRepository> supportRepositoryProvider;

    public final Provider<FeedbackSink> snackbarPresenterProvider;

    @Override
    public ViewModel create(SavedStateHandle n0Var) {
        // The SavedStateHandle is unused. Every create() call invokes get() on all five providers,
        // so whether instances are shared depends on how each provider is bound.
        return new ResetPasswordViewModel(this.accountRepositoryProvider.get(), this.sessionManagerProvider.get(), this.passwordRepositoryProvider.get(), this.supportRepositoryProvider.get(), this.snackbarPresenterProvider.get());
    }

    /**
     * Each provider goes into the field matching its type parameter. Several field names do not
     * describe their types, for example passwordRepositoryProvider holds the FeatureSwitch
     * provider, so trace dependencies by the generic type.
     */
    public ResetPasswordViewModelFactory(Provider<AccountRepository> provider, Provider<ProfileRepository> provider2, Provider<FeatureSwitch> provider3, Provider<AppRepository> provider4, Provider<FeedbackSink> provider5) {
        this.accountRepositoryProvider = provider;
        this.sessionManagerProvider = provider2;
        this.passwordRepositoryProvider = provider3;
        this.supportRepositoryProvider = provider4;
        this.snackbarPresenterProvider = provider5;
    }
}
