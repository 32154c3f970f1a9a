/*
 * Navigates to the check-mail screen when the forgot-customer-number request reports success. The
 * event is a OneTimeValue holding a Boolean. Only a taken TRUE navigates; null or FALSE do
 * nothing. The navigation bundle carries the email from the view model's customerEmail, a null
 * customerNumber and isResetPass set to false.
 */
package app.userlogin.forgotcustomernumber;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class ForgotCustomerNumberEmailObserver<T> implements Observer<T> {
    private final ForgotCustomerNumberFragment fragment;

    public ForgotCustomerNumberEmailObserver(ForgotCustomerNumberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Boolean success = (Boolean) ((OneTimeValue) obj).take();
        // Intrinsics.areEqual lets a null take result count as not successful without unboxing it.
        if (Intrinsics.areEqual(success, Boolean.TRUE)) {
            // The email is read at navigation time, so it is whatever the view model holds when
            // success arrives, and it may be null.
            String customerEmail = this.fragment.getViewModel().customerEmail.getValue();
            NavController navController = NavHostFragment.findNavController(this.fragment);
            int actionResId = R.id.action_forgotCustomerNumberFragment_to_check_mail_destination;
            Bundle params = new Bundle();
            params.putString("customerNumber", null);
            params.putString("customerEmail", customerEmail);
            params.putBoolean("isResetPass", false);
            navController.navigate(actionResId, params, null);
        }
    }
}
