/*
 * Adds no state or behaviour to AppDataViewModel; the constructor passes its AppDataDataRepository
 * to the superclass and then checks it for null.
 */
package com.rentalia.gc_sng_ui.userlogin.checkMail;

import kotlin.jvm.internal.Intrinsics;

import app.repository.AppDataDataRepository;
import app.ui.AppDataViewModel;

public final class CheckYourMailViewModel extends AppDataViewModel {

    public CheckYourMailViewModel(AppDataDataRepository appDataDataRepository) {
        super(appDataDataRepository);
        Intrinsics.checkNotNullParameter(appDataDataRepository, "appDataDataRepository");
    }
}
