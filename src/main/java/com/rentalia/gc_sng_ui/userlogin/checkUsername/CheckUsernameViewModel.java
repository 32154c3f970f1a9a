/*
 * Holds username-check state as LiveData. Posting a OneTimeValue into usernameRequest makes
 * checkResult switch to a fresh coroutine-backed LiveData. Its block, a PasswordCreationEmailSent,
 * receives the request and the Owner function that created it, and through that function this view
 * model. The other holders start with no value.
 */
package com.rentalia.gc_sng_ui.userlogin.checkUsername;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Transformations;
import androidx.lifecycle.CoroutineLiveDataKt;
import kotlin.coroutines.EmptyCoroutineContext;

import app.cache.OneTimeValue;
import app.repository.AccountRepository;
import app.repository.AppRepository;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;
import i.c.c.h0.checkusername.PasswordCreationEmailSent;

public final class CheckUsernameViewModel extends AppDataViewModel {

  public final AccountRepository authenticationRepository;
  public final FeedbackSink                    ealManager;
  public final MutableLiveData<String> username;
  public final MutableLiveData<OneTimeValue<Boolean>> usernameAvailable;
  /**
   * Each new value here replaces checkResult's source, so a result from an earlier request is no
   * longer forwarded once a newer request arrives.
   */
  public final MutableLiveData<OneTimeValue<Boolean>> usernameRequest;
  public final MutableLiveData<String> message;
  /**
   * Emits nothing until usernameRequest first gets a value.
   */
  public final LiveData<OneTimeValue<Boolean>> checkResult;
  public final MutableLiveData<OneTimeValue<Boolean>> verificationSent;
  public final MutableLiveData<OneTimeValue<Boolean>> errorEvent;

  public CheckUsernameViewModel(AccountRepository authenticationRepository,
                                AppRepository appDataRepository, FeedbackSink ealManager) {
    super(appDataRepository);
    Intrinsics.checkNotNullParameter(authenticationRepository, "authenticationRepository");
    Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
    Intrinsics.checkNotNullParameter(ealManager, "ealManager");
    this.authenticationRepository = authenticationRepository;
    this.ealManager = ealManager;
    this.username = new MutableLiveData();
    this.usernameAvailable = new MutableLiveData();
    this.usernameRequest = new MutableLiveData();
    this.message = new MutableLiveData();
    // Each request starts a new coroutine-backed LiveData for the check
    LiveData data = Transformations.switchMap(this.usernameRequest, new Owner() {
      @Override
      public Object apply(Object o) {
        OneTimeValue request = (OneTimeValue) o;
        // The block starts when checkResult becomes active and is cancelled if it stays inactive
        // longer than the library's default timeout; passing this gives the block the Owner, not
        // the view model.
        return CoroutineLiveDataKt.liveData(EmptyCoroutineContext.INSTANCE, CoroutineLiveDataKt.DEFAULT_TIMEOUT, new PasswordCreationEmailSent(request, null, this));
      }
    });
    Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMap(this) { transform(it) }");
    this.checkResult = data;

    this.verificationSent = new MutableLiveData();
    this.errorEvent = new MutableLiveData();
  }

  /**
   * Returns getSetting(key) as is; it does no formatting of its own.
   */
  public final String formatMessage(String key) {
    return getSetting(key);
  }

  /**
   * The function that turns each e-mail request into its LiveData; the request's block reaches
   * this view model through it.
   */
  public abstract class Owner implements Function {
    public final CheckUsernameViewModel viewModel = CheckUsernameViewModel.this;
  }
}
