/*
 * When take() yields true, logs SearchBarcodeManually and navigates from the scan destination to
 * the product search destination; false or null does nothing.
 */
package app.ui.scan;

import com.rentalia.gc_sng_ui.scan.ScanFragment;
import com.rentalia.stewarts_gc.R;

import androidx.lifecycle.Observer;

import app.cache.OneTimeValue;
import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.fragment.NavHostFragment;

public final class SearchBarcodeObserver implements Observer<OneTimeValue<Boolean>> {

    public final ScanFragment fragment;

    @Override
    public void onChanged(OneTimeValue<Boolean> oneTimeValue) {
        if (Intrinsics.areEqual((Boolean) oneTimeValue.take(), (Object) true)) {
            DateUtils.logEvent$default(this.fragment.getViewModel().ealManager, AnalyticsEvent.SearchBarcodeManually, null, 2, null);
            // findNavController throws if the fragment is outside a navigation host, and navigate
            // also fails if the action is not valid from the current destination.
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_scan_destination_to_product_search_destination, null, null);
        }
    }

    public SearchBarcodeObserver(ScanFragment fragment) {
        this.fragment = fragment;
    }
}
