/*
 * Declares the injection entry point that receives the switch-card fragment instance.
 */
package app.switchcard;

import com.rentalia.gc_sng_ui.switch_card.SwitchCardFragment;

public interface SwitchCardFragmentInjector {
    void inject(SwitchCardFragment switchCardFragment);
}
