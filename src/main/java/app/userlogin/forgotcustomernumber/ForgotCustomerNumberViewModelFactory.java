/*
 * Assisted factory that builds ForgotCustomerNumberViewModel from three injected providers and
 * ignores the SavedStateHandle. Unlike the create-password factory, it passes the app repository
 * first and the account repository second. Each create call pulls a value from every provider.
 */
package app.userlogin.forgotcustomernumber;

import com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberViewModel;

import analytics.events.FeedbackSink;
import app.repository.AccountRepository;
import app.repository.AppRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class ForgotCustomerNumberViewModelFactory implements ViewModelAssistedFactory {
    /**
     * Holds the AppRepository provider, despite its name.
     */
    private final Provider<AppRepository> sessionProvider;
    private final Provider<AccountRepository> repositoryProvider;
    /**
     * Holds the FeedbackSink provider, despite its name.
     */
    private final Provider<FeedbackSink> resourcesProvider;

    public ForgotCustomerNumberViewModelFactory(Provider<AppRepository> sessionProvider, Provider<AccountRepository> repositoryProvider, Provider<FeedbackSink> feedbackSink) {
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
        this.resourcesProvider = feedbackSink;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // The arguments go in the order app repository, account repository, feedback sink, which
        // must match the view model constructor.
        return (ViewModel)(new ForgotCustomerNumberViewModel( this.sessionProvider.get(),
                this.repositoryProvider.get(),
                this.resourcesProvider.get())
        );
    }
}
