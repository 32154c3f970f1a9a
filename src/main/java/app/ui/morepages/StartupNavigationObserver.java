/*
 * Navigates from the more-pages screen to the startup destination when a one-time flag arrives as
 * true.
 */
package app.ui.morepages;

import app.cache.OneTimeValue;

import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class StartupNavigationObserver implements Observer {
    public final MorePagesFragment fragment;

    public StartupNavigationObserver(MorePagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object o) {
        // `take()` consumes the flag. A false value, a null value or an already taken value all
        // leave navigation untouched, because only `Boolean.TRUE` passes.
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) o).take(), Boolean.TRUE)) {
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_more_pages_destination_to_startup_destination, null, null);
        }
    }
}
