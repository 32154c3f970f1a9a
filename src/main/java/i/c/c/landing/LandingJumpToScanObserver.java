/*
 * Watches a one-time flag from the landing page. When the flag is true, it records an analytics
 * event and then navigates to the scan screen.
 */
package i.c.c.landing;

import app.cache.OneTimeValue;
import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

import com.rentalia.gc_sng_ui.landing_page.LandingPageFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class LandingJumpToScanObserver<T> implements Observer<T> {
    public final LandingPageFragment fragment;

    public LandingJumpToScanObserver(LandingPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // The comparison with `Boolean.TRUE` is null-safe. Since `take()` consumes the value, each
        // flag can trigger at most one jump.
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) o).take(), Boolean.TRUE)) {
            LandingPageFragment fragment = this.fragment;
            // The event is logged before navigating, so it is recorded even if navigation then
            // fails.
            DateUtils.logEvent(fragment.getViewModel().tracker, AnalyticsEvent.JumpToScanFromLandingPage, null, 2, null);
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_landing_page_destination_to_scan_destination, null, null);
        }
    }
}
