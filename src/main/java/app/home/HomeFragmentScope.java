/*
 * Holds one HomeFragment, set at construction and never changed, for code that acts on that
 * screen's behalf.
 */
package app.home;

import com.rentalia.gc_sng_ui.home.HomeFragment;

/**
 * The home screen that a navigation handler acts for.
 */
public final class HomeFragmentScope {
    public final HomeFragment fragment;

    public HomeFragmentScope(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
