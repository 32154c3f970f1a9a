/*
 * Turns a one-shot Boolean from the cart screen into navigation. When the taken value is TRUE, it
 * logs a begin-checkout analytics event through the view model's manager and then navigates the
 * fragment's nav controller along one fixed action.
 */
package app.cart.ui;

import androidx.navigation.NavController;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartFragment;
import com.rentalia.stewarts_gc.R;

import analytics.events.AnalyticsEvent;

import app.cache.OneTimeValue;
import app.ui.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class CheckoutObserver implements Observer {
    public final ShoppingCartFragment fragment;

    public CheckoutObserver(ShoppingCartFragment shoppingCartFragment) {
        this.fragment = shoppingCartFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // take() is read once per change. areEqual is false for a null result as well as for
        // FALSE, so in either case nothing is logged and nothing navigates.
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) obj).take(), Boolean.TRUE)) {
            ShoppingCartFragment shoppingCartFragment = this.fragment;
            int i = ShoppingCartFragment.INITIAL_VALUE;
            // The event is logged before navigate runs, so it is recorded even if navigation then
            // throws.
            DateUtils.logEvent(shoppingCartFragment.getViewModel().ealManager, AnalyticsEvent.BeginCheckout, null, 2, null);
            NavController findNavController = NavHostFragment.findNavController(this.fragment);
            int i2 = R.id.action_shopping_cart_destination_to_confirmCheckoutFragment;
            findNavController.navigate(i2, null, null);
        }
    }
}
