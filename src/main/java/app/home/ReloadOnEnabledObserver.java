package app.home;

import com.rentalia.gc_sng_ui.home.HomeFragment;

import app.cache.OneTimeValue;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

/**
        * Observes the reload trigger.
        *
        * 1. When an event is received, takes its current value.
        * 2. Checks if the taken value is 'TRUE'.
        * 3. If so, launches the home data coroutine on the
        * fragment's lifecycle scope.
        *
 */

public final class ReloadOnEnabledObserver<T> implements Observer {
        public final HomeFragment fragment;

        public ReloadOnEnabledObserver(HomeFragment fragment) {
                this.fragment = fragment;
        }

        @Override
        public void onChanged(Object obj) {
                // Only a TRUE value starts a rebuild, while FALSE or null does nothing. Each TRUE
                // launches a separate coroutine, and each one submits a full list.
                Boolean value = (Boolean) ((OneTimeValue) obj).take();
                if (Intrinsics.areEqual(value, Boolean.TRUE)) {
                        LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenStarted(new HomeObserveDataCoroutine(this, null));
                }
        }
}
