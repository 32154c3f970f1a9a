/*
 * Observer that, when its OneTimeValue yields true, records AnalyticsEvent.Login through the login
 * view model's ealManager and then navigates to the login-success destination without arguments.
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

public final class LoginSuccessObserver<T> implements Observer<T> {
    public final LoginFragment loginFragment;

    @Override
    public void onChanged(Object t) {
        // Only a true value acts. Null or false logs nothing and does not navigate.
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) t).take(), (Object) true)) {
            // The mask 2 leaves the third argument at its default.
            DateUtils.logEvent(loginFragment.getViewModel().ealManager, AnalyticsEvent.Login, null, 2, null);
            // The event is logged before navigating, so it has already been sent even if navigate
            // throws.
            NavHostFragment.findNavController(this.loginFragment).navigate(R.id.action_login_destination_to_login_success_destination, null, null);
        }
    }

    public LoginSuccessObserver(LoginFragment loginFragment2) {
        this.loginFragment = loginFragment2;
    }
}
