/*
 * Adds no state or behaviour to AppDataViewModel; the constructor passes the repository to the
 * superclass and then checks it for null.
 */
package com.rentalia.gc_sng_ui.register;

import kotlin.jvm.internal.Intrinsics;

import app.repository.AppRepository;
import app.ui.AppDataViewModel;

public final class RegisterViewModel extends AppDataViewModel {

    public RegisterViewModel(AppRepository appDataRepository) {
            super(appDataRepository);
        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
    }
}
