/*
 * Declares the injection entry point that receives the startup fragment instance.
 */
package app.startup;

import com.rentalia.gc_sng_ui.startup.StartupFragment;

public interface StartupFragmentInjector {
    void inject(StartupFragment startupFragment);
}
