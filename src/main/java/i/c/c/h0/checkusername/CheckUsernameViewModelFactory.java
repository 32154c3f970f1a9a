/*
 * Builds CheckUsernameViewModel with an account repository, an app repository and a feedback sink,
 * each drawn from its own Provider on every create call. The SavedStateHandle is not used.
 */
package i.c.c.h0.checkusername;

import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameViewModel;

import app.repository.AccountRepository;
import app.repository.AppRepository;
import analytics.events.FeedbackSink;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;

public final class CheckUsernameViewModelFactory implements ViewModelAssistedFactory {
  public final javax.inject.Provider<AccountRepository> repositoryProvider;

  public final javax.inject.Provider<AppRepository> sessionProvider;

  public final javax.inject.Provider<FeedbackSink> messagePresenterProvider;

  @Override
  public ViewModel create(SavedStateHandle handle) {
    // The argument order must match the CheckUsernameViewModel constructor: account repository,
    // then app repository, then feedback sink.
    return new CheckUsernameViewModel(this.repositoryProvider.get(), this.sessionProvider.get(), this.messagePresenterProvider.get());
  }

  public CheckUsernameViewModelFactory(javax.inject.Provider<AccountRepository> repositoryProvider, javax.inject.Provider<AppRepository> sessionProvider, javax.inject.Provider<FeedbackSink> messagePresenterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionProvider = sessionProvider;
    this.messagePresenterProvider = messagePresenterProvider;
  }
}
