/*
 * LiveData observer that, when its OneTimeValue yields TRUE, navigates from the check-username
 * screen to the login destination. It passes the view model's current username and an explicit
 * null password.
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

// Opens the login screen with the entered customer number.
public final class CheckUsernameLoginObserver<T> implements Observer<T> {
    public final CheckUsernameFragment fragment;

    public CheckUsernameLoginObserver(CheckUsernameFragment checkUsernameFragment) {
        this.fragment = checkUsernameFragment;
    }

    @Override
    public void onChanged(Object o) {
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) o).take(), Boolean.TRUE)) {
            CheckUsernameFragment checkUsernameFragment = this.fragment;
            int defaultCode = CheckUsernameFragment.DEFAULT_CODE;
            // Unlike the check-mail observer, this does not null-check the username, so the bundle
            // can carry a null customerNumber.
            String customerNumber = checkUsernameFragment.getViewModel().username.getValue();
            NavController navController = NavHostFragment.findNavController(this.fragment);
            Bundle bundle = new Bundle();
            bundle.putString("customerNumber", customerNumber);
            // The password key is written with null so that it exists in the bundle.
            bundle.putString("password", (String) null);
            navController.navigate(R.id.action_checkUsernameFragment_to_login_destination, bundle, null);
        }
    }
}
