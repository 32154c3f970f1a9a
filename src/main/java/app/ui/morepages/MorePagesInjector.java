/*
 * Hilt entry point that injects dependencies into a `MorePagesFragment`.
 */
package app.ui.morepages;

import com.rentalia.gc_sng_ui.more_pages.MorePagesFragment;

public interface MorePagesInjector {
    void inject(MorePagesFragment fragment);
}
