/*
 * Observer that navigates from the check-username screen to the forgot-customer-number screen when
 * its OneTimeValue yields exactly TRUE.
 */
package i.c.c.h0.checkusername;

import android.os.Bundle;

import app.cache.OneTimeValue;

import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class ForgotCustomerNumberObserver<T> implements Observer<T> {
    public final CheckUsernameFragment fragment;

    public ForgotCustomerNumberObserver(CheckUsernameFragment checkUsernameFragment) {
        this.fragment = checkUsernameFragment;
    }

    @Override
    public void onChanged(Object o) {
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) o).take(), Boolean.TRUE)) {
            // This destination takes no arguments, so an empty bundle is sent.
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_checkUsernameFragment_to_forgotCustomerNumberFragment, new Bundle(), null);
        }
    }
}
