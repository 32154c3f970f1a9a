/*
 * Builds MyAccountViewModel instances for the view model machinery, supplying each one with a
 * repository taken from a provider.
 */
package app.account;

import com.rentalia.gc_sng_ui.my_account.MyAccountViewModel;

import app.repository.AppRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class MyAccountViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AppRepository> repositoryProvider;

    public MyAccountViewModelFactory(Provider<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Only the repository reaches the view model. It is requested from the provider again on
        // each create call instead of being stored.
        return new MyAccountViewModel(repositoryProvider.get());
    }
}
