/*
 * Builds ChangePasswordViewModel for Hilt's assisted view model factory, pulling its three
 * dependencies from injected providers.
 */
package app.changepassword;

import com.rentalia.gc_sng_ui.change_password.ChangePasswordViewModel;

import analytics.events.FeedbackSink;

import app.repository.AppRepository;
import app.repository.ProfileRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ChangePasswordViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Fields hold providers, not instances, so nothing is built until create runs.
     */
    public final Provider<ProfileRepository> passwordRepositoryProvider;
    public final Provider<FeedbackSink> snackbarPresenterProvider;
    public final Provider<AppRepository> userRepositoryProvider;

    public ChangePasswordViewModelFactory(Provider<AppRepository> userRepositoryProvider, Provider<ProfileRepository> passwordRepositoryProvider, Provider<FeedbackSink> snackbarPresenterProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.passwordRepositoryProvider = passwordRepositoryProvider;
        this.snackbarPresenterProvider = snackbarPresenterProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each create call asks every provider afresh, then passes the results in the constructor
        // order user, password, snackbar; the argument order here must track that constructor,
        // which differs from the field declaration order.
        ChangePasswordViewModel changePasswordViewModel = new ChangePasswordViewModel(this.userRepositoryProvider.get(), this.passwordRepositoryProvider.get(), this.snackbarPresenterProvider.get());
        return changePasswordViewModel;
    }
}
