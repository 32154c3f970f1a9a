/*
 * LiveData observer that waits for a OneTimeValue holding TRUE. It then reads the username and
 * message from the fragment's view model and navigates to the check-mail destination with the keys
 * that CheckYourMailFragmentArgs.fromBundle reads.
 */
package i.c.c.h0.checkusername;

import android.os.Bundle;

import androidx.navigation.NavController;

import app.cache.OneTimeValue;

import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

// Opens the check-mail screen once both customer number and e-mail are known.
public final class CheckMailNavigationObserver<T> implements Observer<T> {
    public final CheckUsernameFragment fragment;

    public CheckMailNavigationObserver(CheckUsernameFragment checkUsernameFragment) {
        this.fragment = checkUsernameFragment;
    }

    @Override
    public void onChanged(Object o) {
        // The code goes on only when take() returns exactly Boolean.TRUE. False or null does
        // nothing.
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) o).take(), Boolean.TRUE)) {
            CheckUsernameFragment checkUsernameFragment = this.fragment;
            int defaultCode = CheckUsernameFragment.DEFAULT_CODE;
            String customerNumber = checkUsernameFragment.getViewModel().username.getValue();
            String customerEmail = this.fragment.getViewModel().message.getValue();
            // Both values must be non-null. Otherwise navigation is skipped silently, so no
            // half-filled arguments reach the next screen.
            if (customerNumber != null && customerEmail != null) {
                NavController navController = NavHostFragment.findNavController(this.fragment);
                Bundle bundle = new Bundle();
                // The key names must match those in CheckYourMailFragmentArgs.fromBundle. The view
                // model's message value is sent as customerEmail, and isResetPass is set to true,
                // the same as fromBundle's default.
                bundle.putString("customerNumber", customerNumber);
                bundle.putString("customerEmail", customerEmail);
                bundle.putBoolean("isResetPass", true);
                navController.navigate(R.id.action_checkUsernameFragment_to_check_mail_destination, bundle, null);
            }
        }
    }
}
