/*
 * Builds a LoginViewModel by taking one value from each of four providers. They are passed in the
 * order AccountRepository, ProfileRepository, AppRepository, FeedbackSink, which is the order the
 * LoginViewModel constructor call uses.
 */
package app.login.nav;

import com.rentalia.gc_sng_ui.userlogin.login.LoginViewModel;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

import analytics.events.FeedbackSink;

import app.repository.AccountRepository;
import app.repository.AppRepository;
import app.repository.ProfileRepository;

import javax.inject.Provider;

/** Creates a LoginViewModel from the injected providers. */
public final class LoginViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AccountRepository> loginRepositoryProvider;

    public final Provider<ProfileRepository> sessionManagerProvider;

    public final Provider<AppRepository> preferencesRepositoryProvider;

    public final Provider<FeedbackSink> snackbarPresenterProvider;

    @Override
    public ViewModel create(SavedStateHandle n0Var) {
        // The SavedStateHandle argument is ignored. Each call to create() calls get() on every
        // provider, so whether instances are shared between view models depends on how each
        // provider is bound.
        return new LoginViewModel(this.loginRepositoryProvider.get(), this.sessionManagerProvider.get(), this.preferencesRepositoryProvider.get(), this.snackbarPresenterProvider.get());
    }

    /**
     * Stores each provider in the field matching its type parameter. The field names do not
     * describe the types, so go by the generic type when tracing a dependency.
     */
    public LoginViewModelFactory(Provider<AccountRepository> provider, Provider<ProfileRepository> provider2, Provider<AppRepository> provider3, Provider<FeedbackSink> provider4) {
        this.loginRepositoryProvider = provider;
        this.sessionManagerProvider = provider2;
        this.preferencesRepositoryProvider = provider3;
        this.snackbarPresenterProvider = provider4;
    }
}
