package app.login.nav;

import com.rentalia.gc_sng_ui.userlogin.login.LoginViewModel;

import h.t.n0;
import h.t.r0;

import analytics.events.FeedbackSink;

import app.repository.AccountRepository;
import app.repository.AppRepository;
import app.repository.ProfileRepository;

import k.a.a;

/** Creates a LoginViewModel from the injected providers. */
public final class LoginViewModelFactory implements h.q.a.b {
    public final a<AccountRepository> loginRepositoryProvider;

    public final a<ProfileRepository> sessionManagerProvider;

    public final a<AppRepository> preferencesRepositoryProvider;

    public final a<FeedbackSink> snackbarPresenterProvider;

    /**
     * Each call builds a new LoginViewModel, calling get() on every provider.
     */
    @Override
    public r0 a(n0 n0Var) {
        // Argument order follows the LoginViewModel constructor: account, profile, app, feedback.
        return new LoginViewModel(this.loginRepositoryProvider.get(), this.sessionManagerProvider.get(), this.preferencesRepositoryProvider.get(), this.snackbarPresenterProvider.get());
    }

    /**
     * Providers are stored here and resolved only when a() runs.
     */
    public LoginViewModelFactory(a<AccountRepository> provider, a<ProfileRepository> provider2, a<AppRepository> provider3, a<FeedbackSink> provider4) {
        this.loginRepositoryProvider = provider;
        this.sessionManagerProvider = provider2;
        this.preferencesRepositoryProvider = provider3;
        this.snackbarPresenterProvider = provider4;
    }
}
