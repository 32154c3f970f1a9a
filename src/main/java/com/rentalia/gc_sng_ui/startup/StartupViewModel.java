/*
 * Keeps an account repository, an app repository and a feedback sink, and two LiveData holders
 * that start out false. Because both holders are created with a value, an observer gets false at
 * once rather than waiting for a first update.
 */
package com.rentalia.gc_sng_ui.startup;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.cache.OneTimeValue;
import app.repository.AccountRepository;
import app.repository.AppRepository;
import app.ui.AppDataViewModel;
import analytics.events.FeedbackSink;

public final class StartupViewModel extends AppDataViewModel {
    public final AccountRepository authenticationRepository;

    public final AppRepository appDataRepository;

    public final FeedbackSink ealManager;

    public final MutableLiveData<Boolean> startupComplete;

    /**
     * The initial false is wrapped in its own OneTimeValue, so this holder starts with a wrapped
     * false rather than empty.
     */
    public final MutableLiveData<OneTimeValue<Boolean>> startupResult;

    public StartupViewModel(AccountRepository authenticationRepository, AppRepository appDataRepository, FeedbackSink ealManager) {
        super(appDataRepository);

        Intrinsics.checkNotNullParameter(authenticationRepository, "authenticationRepository");
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(ealManager, "ealManager");

        this.authenticationRepository = authenticationRepository;
        this.appDataRepository = appDataRepository;
        this.ealManager = ealManager;
        this.startupComplete = new MutableLiveData<>(false);
        this.startupResult = new MutableLiveData<>(new OneTimeValue<>(false));

    }
}
