/*
 * Assisted ViewModel factory that builds a new PersonalDetailsViewModel from three injected
 * providers on each create call; the SavedStateHandle is not passed on.
 */
package app.userprofile;

import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsViewModel;

import app.repository.AppRepository;
import app.repository.ProfileRepository;
import analytics.events.FeedbackSink;

import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import javax.inject.Provider;

public final class PersonalDetailsViewModelFactory implements ViewModelAssistedFactory {

  /**
   * The provider fields defer the lookup until create, so each ViewModel gets whatever instance
   * the provider supplies at that moment.
   */
  public final Provider<AppRepository> userRepositoryProvider;

  public final Provider<ProfileRepository> countryServiceProvider;

  public final Provider<FeedbackSink> messageHelperProvider;

  public PersonalDetailsViewModelFactory(
      Provider<AppRepository> userRepositoryProvider,
      Provider<ProfileRepository> countryServiceProvider,
      Provider<FeedbackSink> messageHelperProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.countryServiceProvider = countryServiceProvider;
    this.messageHelperProvider = messageHelperProvider;
  }

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The argument order must match the ViewModel constructor: app repository, profile repository,
    // then feedback sink.
    return new PersonalDetailsViewModel(userRepositoryProvider.get(), countryServiceProvider.get(), messageHelperProvider.get());
  }
}
