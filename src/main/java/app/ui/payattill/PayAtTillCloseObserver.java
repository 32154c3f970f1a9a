/*
 * Closes the pay-at-till screen on request. When the value taken from an incoming event is true,
 * it first clears the till cache of the screen view model's order repository and then navigates up
 * from the fragment.
 */
package app.ui.payattill;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.rentalia.gc_sng_ui.pay_at_till.PayAtTillFragment;

import app.cache.OneTimeValue;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PayAtTillCloseObserver<T> implements Observer<T> {

    public final PayAtTillFragment fragment;

    public PayAtTillCloseObserver(PayAtTillFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object e) {
        OneTimeValue event = (OneTimeValue) e;

        // The check is null-safe, so a null or false value leaves the screen open.
        if (Intrinsics.areEqual((Boolean) event.take(), Boolean.TRUE)) {
            fragment.getViewModel().orderManagementRepository.clearTillCache();

            NavController navController = NavHostFragment.findNavController(fragment);
            navController.navigateUp();
        }
    }
}
