/*
 * Observer for the login screen: when the OneTimeValue it receives yields true, it moves the
 * fragment's navigation controller to the forgot-customer-number destination, passing an empty
 * Bundle and no navigation options.
 */
package app.login.nav;

import android.os.Bundle;

import com.rentalia.gc_sng_ui.userlogin.login.LoginFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import androidx.navigation.fragment.NavHostFragment;

public final class ForgotNumberNavigationObserver<T> implements Observer<T> {
    public final LoginFragment loginFragment;

    @Override
    public void onChanged(Object t) {
        // Intrinsics.areEqual is null-safe, so a null or false result from take() leaves the
        // screen unchanged. The casts assume every emitted value is a OneTimeValue holding a
        // Boolean.
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) t).take(), (Object) true)) {
            NavHostFragment.findNavController(loginFragment).navigate(R.id.action_login_destination_to_forgotCustomerNumberFragment, new Bundle(), null);
        }
    }

    public ForgotNumberNavigationObserver(LoginFragment loginFragment2) {
        this.loginFragment = loginFragment2;
    }
}
