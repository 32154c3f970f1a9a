/*
 * Assisted factory that creates a UserProfileCountryListViewModel with a repository taken from the
 * injected provider on every create call; the SavedStateHandle is ignored.
 */
package country.list;

import com.rentalia.gc_sng_ui.user_profile.country_list.UserProfileCountryListViewModel;

import app.repository.AppRepository;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class CountryListViewModelFactory implements ViewModelAssistedFactory {

  public final Provider<AppRepository> repositoryProvider;

  public CountryListViewModelFactory(Provider<AppRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // get() runs on each create, so the repository is looked up only when the ViewModel is built.
    return new UserProfileCountryListViewModel(repositoryProvider.get());
  }
}
