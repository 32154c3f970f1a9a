/*
 * Routes bottom navigation taps to destinations in the nav graph. Most tabs navigate with the
 * activity's shared NavOptions from buildNavOptions, and the scan tab uses none. The cart tab
 * checks the order repository's till data. When a pay-at-till payment is waiting, it walks through
 * cart, checkout confirmation and pay-at-till so the back stack leads back through those screens.
 * Otherwise it just opens the cart. Each branch returns true, so the listener reports the tap as
 * handled and the tapped item is shown as selected.
 */
package app.ui.navigation;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.navigation.NavController;

import com.rentalia.gc_sng_ui.entry_point.NavigationActivity;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.repository.PayAtTillDataCache;

public final class BottomNavSelectionListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;
    public final NavigationActivity activity;

    public BottomNavSelectionListener(NavigationActivity activity, NavController navController) {
        this.activity = activity;
        this.navController = navController;
    }

    @Override
        public final boolean onNavigationItemSelected(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                // For these two tabs the menu item id is also the destination id.
                case R.id.home_destination:
                case R.id.my_account_destination:
                    NavController navController = this.navController;
                    int i = menuItem.getItemId();
                    navController.navigate(i, null, NavigationActivity.buildNavOptions(this.activity));
                    return true;
                // The coupons tab id is not the destination; this tab opens the coupon list
                // fragment instead.
                case R.id.coupons_tab_destination:
                    NavController navController2 = this.navController;
                    navController2.navigate(R.id.couponListFragment, null, NavigationActivity.buildNavOptions(this.activity));
                    return true;
                case R.id.scan_destination:
                    NavController navController3 = this.navController;
                    // No NavOptions here, so the scan screen opens without the options that
                    // buildNavOptions supplies.
                    navController3.navigate(R.id.scan_destination, null, null);
                    return true;
                case R.id.shopping_cart_destination:
                    PayAtTillDataCache tillData = this.activity.getViewModel().orderManagementRepository.getTillDataCache();
                    // A pending till payment goes straight on to the pay-at-till screen
                    if (tillData != null && tillData.isWaiting) {
                        NavController navController4 = this.navController;
                        // These three calls must stay in order. Each action id is resolved from
                        // the destination the previous call reached: cart, then confirmation, then
                        // pay-at-till.
                        navController4.navigate(R.id.shopping_cart_destination, null, null);
                        NavController navController5 = this.navController;
                        navController5.navigate(R.id.action_shopping_cart_destination_to_confirmCheckoutFragment, null, null);
                        String barcode = tillData.barcode;
                        NavController navController6 = this.navController;
                        // The order id, total, barcode and item count from the cache travel as
                        // orderId, totalValue, barcode and itemCount. These keys must match the
                        // pay-at-till destination's argument names.
                        Bundle bundle = new Bundle();
                        bundle.putInt("orderId", tillData.orderId);
                        bundle.putFloat("totalValue", tillData.totalValue);
                        bundle.putString("barcode", barcode);
                        bundle.putInt("itemCount", tillData.itemCount);
                        navController6.navigate(R.id.action_confirmCheckoutFragment_to_payAtTillFragment, bundle, null);
                        return true;
                    }
                    NavController navController7 = this.navController;
                    navController7.navigate(R.id.shopping_cart_destination, null, NavigationActivity.buildNavOptions(this.activity));
                    return true;
                case R.id.purchase_history_tab_destination:
                    NavController navController8 = this.navController;
                    // The history tab's menu id differs from the destination it opens.
                    navController8.navigate(R.id.purchase_history_destination, null, NavigationActivity.buildNavOptions(this.activity));
                    return true;
                case R.id.more_pages_destination:
                    NavController navController9 = this.navController;
                    navController9.navigate(R.id.more_pages_destination, null, NavigationActivity.buildNavOptions(this.activity));
                    return true;
                default:
                    // Unknown items are still reported as handled.
                    return true;
            }
        }
}
