package app.ui.morepages;

import app.cache.OneTimeValue;

import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import h.t.g0;
import h.w.v;

/**
 * Navigates from the More pages to startup only when the taken value matches TRUE. Any other value
 * does nothing.
 */
public final class StartupNavigationObserver<T> implements g0 {
    public final MorePagesFragment fragment;

    public StartupNavigationObserver(MorePagesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object o) {
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) o).take(), Boolean.TRUE)) {
            v.i(this.fragment).navigate(R.id.action_more_pages_destination_to_startup_destination, null, null);
        }
    }
}
