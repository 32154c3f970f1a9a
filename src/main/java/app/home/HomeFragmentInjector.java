/*
 * Declares the single injection entry point that HiltBaseFragment calls on the generated
 * component.
 */
package app.home;

import com.rentalia.gc_sng_ui.home.HomeFragment;

public interface HomeFragmentInjector {

    void inject(HomeFragment homeFragment);
}
