/*
 * Turns a one-time TRUE signal from the payment-success view model into a StartShoppingAgain
 * analytics event, then navigates up from the payment-success screen. A null or FALSE value does
 * nothing.
 */
package i.c.c.paymentsuccess;

import androidx.lifecycle.Observer;

import com.rentalia.gc_sng_ui.payment_success.PaymentSuccessFragment;
import app.cache.OneTimeValue;
import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingAgainObserver<T> implements Observer<T> {
    public final PaymentSuccessFragment fragment;

    @Override
    public void onChanged(Object obj) {
        OneTimeValue it = (OneTimeValue) obj;
        if (Intrinsics.areEqual((Boolean) it.take(), Boolean.TRUE)) {
            PaymentSuccessFragment paymentSuccessFragment = this.fragment;
            int tag = PaymentSuccessFragment.NO_FLAGS;
            DateUtils.trackEvent$default(paymentSuccessFragment.getViewModel().ealManager, AnalyticsEvent.StartShoppingAgain, null, 2, null);
            // navigateUp returns to the previous destination on the back stack instead of opening
            // a new one.
            NavHostFragment.findNavController(this.fragment).navigateUp();
        }
    }

    public ShoppingAgainObserver(PaymentSuccessFragment paymentSuccessFragment) {
        this.fragment = paymentSuccessFragment;
    }
}
