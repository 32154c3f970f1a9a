/*
 * Assisted factory that builds CreatePasswordViewModel from three injected providers and ignores
 * the SavedStateHandle. Each create call asks every provider for a value, so whether instances are
 * shared depends on how those providers are bound.
 */
package app.userlogin.createpassword;

import com.rentalia.gc_sng_ui.userlogin.createpassword.CreatePasswordViewModel;

import analytics.events.FeedbackSink;
import app.repository.AccountRepository;
import app.repository.AppRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class CreatePasswordViewModelFactory implements ViewModelAssistedFactory {
    private final Provider<AccountRepository> repositoryProvider;
    /**
     * Holds the AppRepository provider, despite its name.
     */
    private final Provider<AppRepository> sessionProvider;
    /**
     * Holds the FeedbackSink provider, despite its name.
     */
    private final Provider<FeedbackSink> resourcesProvider;

    public CreatePasswordViewModelFactory(Provider<AccountRepository> accountRepo, Provider<AppRepository> sessionProvider, Provider<FeedbackSink> feedbackSink) {
        this.repositoryProvider = accountRepo;
        this.sessionProvider = sessionProvider;
        this.resourcesProvider = feedbackSink;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The arguments go in the order account repository, app repository, feedback sink, and
        // must match the view model constructor.
        return new CreatePasswordViewModel(
            this.repositoryProvider.get(),
            this.sessionProvider.get(),
            this.resourcesProvider.get()
        );
    }
}
