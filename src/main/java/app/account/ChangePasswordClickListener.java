/*
 * Sends the user from the account destination to the change password destination when the view
 * this listener is set on is clicked.
 */
package app.account;

import android.view.View;

import com.rentalia.gc_sng_ui.my_account.MyAccountFragment;
import com.rentalia.stewarts_gc.R;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Click listener that navigates from the account screen to the change password destination.
 */
public final class ChangePasswordClickListener implements View.OnClickListener {
    public final MyAccountFragment fragment;

    public ChangePasswordClickListener(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // NavController throws IllegalArgumentException if the current destination has no action
        // with this id, such as when the back stack has already moved away from the account
        // screen.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_my_account_destination_to_change_password_destination, null, null);
    }
}
