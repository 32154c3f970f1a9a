/*
 * Sends the user from the account destination to the purchase history destination when the view
 * this listener is set on is clicked.
 */
package app.account;

import android.view.View;

import com.rentalia.gc_sng_ui.my_account.MyAccountFragment;
import com.rentalia.stewarts_gc.R;

import androidx.navigation.fragment.NavHostFragment;

/**
 * Click listener that navigates from the account screen to the purchase history destination.
 */
public final class PurchaseHistoryClickListener implements View.OnClickListener {
    public final MyAccountFragment fragment;

    public PurchaseHistoryClickListener(MyAccountFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The action id must exist on the current destination, otherwise NavController throws
        // IllegalArgumentException. Neither arguments nor navigation options are passed.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_my_account_destination_to_purchase_history_destination, null, null);
    }
}
