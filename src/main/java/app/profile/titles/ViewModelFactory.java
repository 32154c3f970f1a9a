/*
 * Assisted factory that builds the titles view model, fetching a repository from the provider each
 * time create runs. The saved-state handle is not used.
 */
package app.profile.titles;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.repository.AppRepository;

import com.rentalia.gc_sng_ui.user_profile.user_titles.UserProfileTitlesViewModel;

import javax.inject.Provider;

public final class ViewModelFactory implements ViewModelAssistedFactory {
    public final Provider<AppRepository> repositoryProvider;

    public ViewModelFactory(Provider<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public ViewModel create(SavedStateHandle handle) {
        // Each created view model gets whatever repository the provider returns at that moment.
        return new UserProfileTitlesViewModel(repositoryProvider.get());
    }
}
