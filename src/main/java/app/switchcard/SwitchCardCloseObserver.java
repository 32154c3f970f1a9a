/*
 * Closes the switch-card screen by popping the nav back stack when a one-shot TRUE arrives. A null
 * or FALSE value leaves the screen open.
 */
package app.switchcard;

import com.rentalia.gc_sng_ui.switch_card.SwitchCardFragment;

import app.cache.OneTimeValue;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class SwitchCardCloseObserver implements Observer {
    public final SwitchCardFragment fragment;

    public SwitchCardCloseObserver(SwitchCardFragment switchCardFragment) {
        this.fragment = switchCardFragment;
    }

    @Override
    public void onChanged(Object obj) {
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) obj).take(), Boolean.TRUE)) {
            NavHostFragment.findNavController(this.fragment).popBackStack();
        }
    }
}
