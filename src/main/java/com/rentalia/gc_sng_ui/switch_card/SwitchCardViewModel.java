/*
 * Holds a list of card entries and a switch outcome as LiveData, with the profile repository kept
 * as a field; the app repository goes only to the superclass.
 */
package com.rentalia.gc_sng_ui.switch_card;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

import app.cache.OneTimeValue;
import app.repository.AppRepository;
import app.repository.ProfileRepository;
import app.ui.AppDataViewModel;
import app.switchcard.SwitchCardAdapterDTO;

import java.util.List;

public final class SwitchCardViewModel extends AppDataViewModel {

    public final MutableLiveData<List<SwitchCardAdapterDTO>> cards;
    public final MutableLiveData<OneTimeValue<Boolean>> switchResult;
    public final ProfileRepository userInfoRepository;

    public SwitchCardViewModel(AppRepository appDataRepository, ProfileRepository userInfoRepository) {
            super(appDataRepository);

        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
        Intrinsics.checkNotNullParameter(userInfoRepository, "userInfoRepository");
        this.userInfoRepository = userInfoRepository;
        // Both holders start with no value, so observers get nothing and getValue returns null
        // until a list or outcome is set.
        this.cards = new MutableLiveData<>();
        this.switchResult = new MutableLiveData<>();

    }
}
