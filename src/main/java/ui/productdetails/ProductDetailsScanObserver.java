/*
 * Opens the scan screen from product details when the view model emits a true one-time value. It
 * logs an analytics event through the view model first, then navigates with a fixed action.
 */
package ui.productdetails;

import androidx.lifecycle.Observer;

import app.cache.OneTimeValue;
import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

import com.rentalia.gc_sng_ui.product_details.ProductDetailsFragment;
import com.rentalia.stewarts_gc.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsScanObserver implements Observer<OneTimeValue<Boolean>> {
    public final ProductDetailsFragment fragment;

    @Override
    public void onChanged(OneTimeValue<Boolean> it) {
        if (Intrinsics.areEqual(it.take(), Boolean.TRUE)) {
            ProductDetailsFragment productDetailsFragment = fragment;
            int defaultPosition = ProductDetailsFragment.DEFAULT_POSITION;
            // The JumpToScanFromProductDetails event goes through the view model's ealManager
            // before navigating, so it is recorded even if the navigate call throws.
            DateUtils.logEvent(productDetailsFragment.getViewModel().ealManager, AnalyticsEvent.JumpToScanFromProductDetails, null, 2, null);
            // Uses the action from product details to the scan destination, with no arguments and
            // no navigation options.
            NavHostFragment.findNavController(fragment).navigate(R.id.action_proudctDetailsFragment_to_scan_destination, null, null);
        }
    }

    public ProductDetailsScanObserver(ProductDetailsFragment productDetailsFragment) {
        fragment = productDetailsFragment;
    }
}
