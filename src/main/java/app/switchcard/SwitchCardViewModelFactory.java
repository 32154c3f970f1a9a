/*
 * Creates the switch-card view model, passing the AppRepository and then the ProfileRepository,
 * each resolved at creation time. The SavedStateHandle is not used.
 */
package app.switchcard;

import com.rentalia.gc_sng_ui.switch_card.SwitchCardViewModel;

import app.repository.AppRepository;
import app.repository.ProfileRepository;

import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class SwitchCardViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<ProfileRepository> apiProvider;
    public final Provider<AppRepository> repositoryProvider;

    @Override
    public ViewModel create(SavedStateHandle handle) {
        return new SwitchCardViewModel(this.repositoryProvider.get(), this.apiProvider.get());
    }

    public SwitchCardViewModelFactory(Provider<AppRepository> provider, Provider<ProfileRepository> provider2) {
        this.repositoryProvider = provider;
        this.apiProvider = provider2;
    }
}
