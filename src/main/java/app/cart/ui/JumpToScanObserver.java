/*
 * Reacts to a one-shot Boolean from the cart screen. When take() yields true, it logs
 * JumpToScanFromCart through the view model's ealManager and navigates from the cart destination
 * to the scan destination.
 */
package app.cart.ui;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartFragment;
import com.rentalia.stewarts_gc.R;

import androidx.lifecycle.Observer;

import app.cache.OneTimeValue;
import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class JumpToScanObserver implements Observer<OneTimeValue<Boolean>> {

    public final ShoppingCartFragment fragment;

    @Override
    public void onChanged(OneTimeValue<Boolean> oneTimeValue) {
        // areEqual accepts null, so a false or a null value skips both the logging and the
        // navigation.
        if (Intrinsics.areEqual((Boolean) oneTimeValue.take(), (Object) true)) {
            DateUtils.logEvent$default(this.fragment.getViewModel().ealManager, AnalyticsEvent.JumpToScanFromCart, null, 2, null);
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_shopping_cart_destination_to_scan_destination, null, null);
        }
    }

    public JumpToScanObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }
}
