/*
 * Observer that, when its OneTimeValue yields true, records AnalyticsEvent.RegisterFromLogin
 * through the login view model's ealManager and then navigates from login to the register
 * destination with no arguments.
 */
package app.login.nav;

import com.rentalia.gc_sng_ui.userlogin.login.LoginFragment;
import com.rentalia.stewarts_gc.R;

import analytics.events.AnalyticsEvent;

import app.cache.OneTimeValue;

import app.ui.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import androidx.navigation.fragment.NavHostFragment;

public final class RegisterNavigationObserver<T> implements Observer<T> {
    public final LoginFragment loginFragment;

    @Override
    public void onChanged(Object t) {
        // A null or false value from take() is ignored, so registration starts only on an explicit
        // true.
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) t).take(), (Object) true)) {
            // The event is recorded before navigating, so the analytics call happens even if
            // navigation fails.
            DateUtils.logEvent(loginFragment.getViewModel().ealManager, AnalyticsEvent.RegisterFromLogin, null, 2, null);
            NavHostFragment.findNavController(this.loginFragment).navigate(R.id.action_login_destination_to_register_destination, null, null);
        }
    }

    public RegisterNavigationObserver(LoginFragment loginFragment2) {
        this.loginFragment = loginFragment2;
    }
}
