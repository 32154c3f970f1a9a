/*
 * Hilt entry point that injects dependencies into a `LandingPageFragment`.
 */
package i.c.c.landing;

import com.rentalia.gc_sng_ui.landing_page.LandingPageFragment;

public interface LandingPageInjector {
    void inject(LandingPageFragment fragment);
}
