package app.bratemex;

import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexFragment;

/**
 * Injects the dependencies of SelectBrateMexFragment.
 */
public interface BrateMexFragmentInjector {

    /**
     * Called from InjectableFragment.inject, only while the fragment has no context wrapper yet.
     */
    void injectFragment(SelectBrateMexFragment fragment);

}
