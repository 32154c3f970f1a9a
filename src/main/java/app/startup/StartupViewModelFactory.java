/*
 * Creates the startup view model from three injected providers, resolving each of them at creation
 * time.
 */
package app.startup;

import com.rentalia.gc_sng_ui.startup.StartupViewModel;

import analytics.events.FeedbackSink;

import app.repository.AccountRepository;
import app.repository.AppRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class StartupViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AccountRepository> repositoryProvider;
    public final Provider<FeedbackSink> sessionProvider;
    public final Provider<AppRepository> settingsProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Passes the AccountRepository, AppRepository and FeedbackSink values in that order. The
        // field names do not follow their types, so the order must be checked by type. The
        // SavedStateHandle is ignored.
        return new StartupViewModel(this.repositoryProvider.get(), this.settingsProvider.get(), this.sessionProvider.get());
    }

    public StartupViewModelFactory(Provider<AccountRepository> provider, Provider<AppRepository> provider2, Provider<FeedbackSink> provider3) {
        this.repositoryProvider = provider;
        this.settingsProvider = provider2;
        this.sessionProvider = provider3;
    }
}
