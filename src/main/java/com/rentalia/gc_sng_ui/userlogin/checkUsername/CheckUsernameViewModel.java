package com.rentalia.gc_sng_ui.userlogin.checkUsername;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import h.k.b.e;

import app.cache.OneTimeValue;
import app.repository.AccountRepository;
import app.repository.AppRepository;
import app.core.ui.LocalizedViewModel;
import analytics.events.FeedbackSink;
import i.c.c.h0.checkusername.PasswordCreationEmailSent;

/**
 * Holds the username check state. checkResult is the only derived LiveData here; all the others
 * start with no value.
 */
public final class CheckUsernameViewModel extends LocalizedViewModel {

  public final AccountRepository authenticationRepository;
  public final FeedbackSink                    ealManager;
  public final MutableLiveData<String> username;
  public final MutableLiveData<OneTimeValue<Boolean>> usernameAvailable;
  public final MutableLiveData<OneTimeValue<Boolean>> usernameRequest;
  public final MutableLiveData<String> message;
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
    LiveData data = e.h0(this.usernameRequest, new Function() {
      @Override
      public Object apply(Object o) {
        OneTimeValue request = (OneTimeValue) o;
        // Each request value is handed to PasswordCreationEmailSent; the view model itself is not
        // passed in.
        return e.M(null, 0L, new PasswordCreationEmailSent(request, null, this), 3);
      }
    });
    Intrinsics.checkNotNullExpressionValue(data, "Transformations.switchMap(this) { transform(it) }");
    // checkResult stays empty until usernameRequest receives its first value.
    this.checkResult = data;

    this.verificationSent = new MutableLiveData();
    this.errorEvent = new MutableLiveData();
  }
}
