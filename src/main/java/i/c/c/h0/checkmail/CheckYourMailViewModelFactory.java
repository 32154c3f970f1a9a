/*
 * Builds CheckYourMailViewModel on request, taking its repository from a Provider each time create
 * runs. The SavedStateHandle is not passed on.
 */
package i.c.c.h0.checkmail;

import com.rentalia.gc_sng_ui.userlogin.checkMail.CheckYourMailViewModel;

import app.repository.AppDataDataRepository;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class CheckYourMailViewModelFactory implements ViewModelAssistedFactory {
  public final javax.inject.Provider<AppDataDataRepository> serviceProvider;

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // Each call asks the provider for the repository at that moment instead of holding one
    // instance in this factory.
    return new CheckYourMailViewModel(this.serviceProvider.get());
  }

  public CheckYourMailViewModelFactory(javax.inject.Provider<AppDataDataRepository> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }
}
