/*
 * Observer that, when its OneTimeValue yields exactly TRUE, logs the RegisterFromLogin analytics
 * event through the view model's ealManager and then navigates to the registration destination.
 */
package i.c.c.h0.checkusername;

import android.os.Bundle;

import app.cache.OneTimeValue;
import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

// Records the register event and opens the registration screen.
public final class RegisterNavigationObserver<T> implements Observer<T> {
    public final CheckUsernameFragment fragment;

    public RegisterNavigationObserver(CheckUsernameFragment checkUsernameFragment) {
        this.fragment = checkUsernameFragment;
    }

    @Override
    public void onChanged(Object o) {
        if (Intrinsics.areEqual((Boolean) ((OneTimeValue) o).take(), Boolean.TRUE)) {
            CheckUsernameFragment checkUsernameFragment = this.fragment;
            int defaultCode = CheckUsernameFragment.DEFAULT_CODE;
            // The event is tracked before navigating, so it is recorded even if navigation fails
            // afterwards.
            DateUtils.trackEvent(checkUsernameFragment.getViewModel().ealManager, AnalyticsEvent.RegisterFromLogin, null, 2, null);
            // The registration destination gets an empty bundle, because no values from this
            // screen are passed along.
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_checkUsernameFragment_to_register_destination, new Bundle(), null);
        }
    }
}
