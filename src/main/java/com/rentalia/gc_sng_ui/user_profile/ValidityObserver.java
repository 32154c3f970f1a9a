/*
 * Copies one field's validity into formValid of the PersonalDetailsViewModel passed in.
 */
package com.rentalia.gc_sng_ui.user_profile;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ValidityObserver<T> implements Observer {
    @Override
    public final void onChanged(Object value) {
        // Indexes 0 and 1 act the same: null or false sets false, true sets true. Any other index
        // throws a NullPointerException, and a view model of another type throws a
        // ClassCastException.
        switch(index) {
            case 0:
                Boolean fieldValid = (Boolean)value;
                ((PersonalDetailsViewModel)viewModel).formValid.setValue(Intrinsics.areEqual((Object)fieldValid, (Object)true));
                break;
            case 1:
                fieldValid = (Boolean)value;
                ((PersonalDetailsViewModel)viewModel).formValid.setValue(Intrinsics.areEqual((Object)fieldValid, (Object)true));
                break;
            default:
                throw null;
        }
    }

    public final int index;
    public final Object viewModel;

    public ValidityObserver(int index, Object viewModel) {

        this.index=index;
        this.viewModel = viewModel;
    }

}
