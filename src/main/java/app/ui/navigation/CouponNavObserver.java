/*
 * Opens the coupon list when an observed navigation target asks for it. The target is taken out of
 * its OneTimeValue wrapper. Only the enum constant with ordinal 0 navigates, using the activity's
 * NavOptions; null or any other target does nothing.
 */
package app.ui.navigation;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.rentalia.gc_sng_ui.entry_point.NavigationActivity;
import com.rentalia.stewarts_gc.R;

import app.api.NavigationTarget;
import app.cache.OneTimeValue;

import androidx.lifecycle.Observer;

public final class CouponNavObserver<T> implements Observer<T> {
    public final NavigationActivity activity;

    public CouponNavObserver(NavigationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        NavigationTarget target = (NavigationTarget) ((OneTimeValue) value).take();
        if (target != null && target.ordinal() == 0) {
            // The controller is looked up from the activity's nav host view on every event rather
            // than held by the observer.
            NavController navController = Navigation.findNavController(this.activity, R.id.nav_host_fragment);
            navController.navigate(R.id.couponListFragment, null, NavigationActivity.buildNavOptions(this.activity));
        }
    }
}
