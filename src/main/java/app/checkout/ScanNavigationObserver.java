/*
 * Sends the user from checkout confirmation back to scanning when a one-shot navigation request is
 * observed, logging an analytics event first.
 */
package app.checkout;

import androidx.navigation.NavController;

import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import analytics.events.AnalyticsEvent;
import app.ui.DateUtils;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class ScanNavigationObserver implements Observer<OneTimeValue<?>> {
    public final ConfirmCheckoutFragment fragment;

    public ScanNavigationObserver(ConfirmCheckoutFragment confirmCheckoutFragment) {
        this.fragment = confirmCheckoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(OneTimeValue<?> oneTimeValue) {
        // Once per click: a value already taken (the view made again on coming back) does nothing.
        if (oneTimeValue.take() == null) return;
        // Logged before navigating so the event is recorded for each consumed request; the
        // trailing arguments are passed as given.
        DateUtils.logEvent(this.fragment.getViewModel().ealManager, AnalyticsEvent.JumpToScanFromCheckoutConfirmation, null, 2, null);
        NavController findNavController = NavHostFragment.findNavController(this.fragment);
        // No arguments or nav options are sent; the destination is chosen by the action id.
        findNavController.navigate(R.id.action_confirmCheckout_destination_to_scan_destination, null, null);
    }
}
