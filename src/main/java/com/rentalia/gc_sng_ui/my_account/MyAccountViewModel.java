/*
 * Only passes the app repository to the base AppDataViewModel; the null check runs after super, so
 * it adds no state here.
 */
package com.rentalia.gc_sng_ui.my_account;

import app.repository.AppRepository;
import app.ui.AppDataViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewModel for the my account screen.
 */
public final class MyAccountViewModel extends AppDataViewModel {

    public MyAccountViewModel(AppRepository appDataRepository) {
        super(appDataRepository);

        Intrinsics.checkNotNullParameter(appDataRepository, "appDataRepository");
    }
}
