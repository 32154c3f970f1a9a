package app.resetpassword;

import com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordViewModel;

import h.t.n0;
import h.t.r0;

import analytics.events.FeedbackSink;

import app.repository.AccountRepository;
import app.repository.AppDataRepository;
import app.repository.FeatureSwitch;
import app.repository.ProfileRepository;

import k.a.a;

/** Creates a ResetPasswordViewModel from the injected providers. */
public final class ResetPasswordViewModelFactory implements h.q.a.b {
    public final a<AccountRepository> accountRepositoryProvider;

    public final a<ProfileRepository> sessionManagerProvider;

    public final a<FeatureSwitch> passwordRepositoryProvider;

    public final a<AppDataRepository> supportRepositoryProvider;

    public final a<FeedbackSink> snackbarPresenterProvider;

    /**
     * Each call builds a new ResetPasswordViewModel, calling get() on every provider.
     */
    @Override
    public r0 a(n0 n0Var) {
        // Argument order follows the ResetPasswordViewModel constructor: account, profile, feature
        // switch, app data, feedback.
        return new ResetPasswordViewModel(this.accountRepositoryProvider.get(), this.sessionManagerProvider.get(), this.passwordRepositoryProvider.get(), this.supportRepositoryProvider.get(), this.snackbarPresenterProvider.get());
    }

    /**
     * Providers are stored here in constructor order and resolved only when a() runs.
     */
    public ResetPasswordViewModelFactory(a<AccountRepository> provider, a<ProfileRepository> provider2, a<FeatureSwitch> provider3, a<AppDataRepository> provider4, a<FeedbackSink> provider5) {
        this.accountRepositoryProvider = provider;
        this.sessionManagerProvider = provider2;
        this.passwordRepositoryProvider = provider3;
        this.supportRepositoryProvider = provider4;
        this.snackbarPresenterProvider = provider5;
    }
}
