/*
 * Observer that, on a true value, reads the current username input and customer email from the
 * login view model and opens the check-mail destination. It passes a Bundle with customerNumber,
 * customerEmail and isResetPass set to true.
 */
package app.login.nav;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.rentalia.gc_sng_ui.userlogin.login.LoginFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import androidx.navigation.fragment.NavHostFragment;

public final class ResetEmailNavigationObserver<T> implements Observer<T> {
    public final LoginFragment loginFragment;

    @Override
    public void onChanged(Object t) {
        // The value is taken before the inputs are checked, so a true event is used up even when
        // the navigation below does not happen.
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) t).take(), (Object) true)) {
            String customerNumber = loginFragment.getViewModel().usernameInput.getValue();
            String customerEmail = loginFragment.getViewModel().customerEmail.getValue();
            // Both inputs must be non-null. If either LiveData has no value, the observer does
            // nothing and reports no error.
            if (customerNumber != null && customerEmail != null) {
                NavController controller = NavHostFragment.findNavController(loginFragment);
                Bundle bundle = new Bundle();
                bundle.putString("customerNumber", customerNumber);
                bundle.putString("customerEmail", customerEmail);
                bundle.putBoolean("isResetPass", true);
                // The usernameInput value travels under the key customerNumber, and isResetPass is
                // always true on this path.
                controller.navigate(R.id.action_login_destination_to_check_mail_destination, bundle, null);
            }
        }
    }

    public ResetEmailNavigationObserver(LoginFragment loginFragment2) {
        this.loginFragment = loginFragment2;
    }
}
