/*
 * Reacts to a one-time signal from the payment-success view model by opening the purchase receipt
 * screen. The taken value must be TRUE, and the view model's count and message must both hold
 * values. In that case it logs PurchaseReceiptFromPurchaseCompleted and navigates with a Bundle
 * built from those two values.
 */
package i.c.c.paymentsuccess;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.rentalia.gc_sng_ui.payment_success.PaymentSuccessFragment;
import com.rentalia.stewarts_gc.R;
import app.cache.OneTimeValue;
import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseReceiptObserver<T> implements Observer<T> {
    public final PaymentSuccessFragment fragment;

    @Override
    public void onChanged(Object obj) {
        OneTimeValue it = (OneTimeValue) obj;
        // areEqual turns a null or FALSE result from take() into a no-op, with no unboxing of a
        // null Boolean.
        if (Intrinsics.areEqual((Boolean) it.take(), Boolean.TRUE)) {

            PaymentSuccessFragment paymentSuccessFragment = this.fragment;
            int tag = PaymentSuccessFragment.NO_FLAGS;
            Integer orderId = paymentSuccessFragment.getViewModel().count.getValue();

            String barcodeNumber = this.fragment.getViewModel().message.getValue();

            // Both values must be set. If either is missing, the event is not logged and no
            // navigation happens.
            if (orderId != null && barcodeNumber != null) {
                PaymentSuccessFragment fragment = this.fragment;
                DateUtils.trackEvent$default(fragment.getViewModel().ealManager, AnalyticsEvent.PurchaseReceiptFromPurchaseCompleted, null, 2, null);

                int orderIdValue = orderId;
                Intrinsics.checkNotNullParameter(barcodeNumber, "barcodeNumber");
                Intrinsics.checkNotNullParameter(barcodeNumber, "barcodeNumber");
                Bundle bundle = new Bundle();
                // The receipt destination receives the keys orderId and barcodeNumber in its
                // arguments.
                bundle.putInt("orderId", orderIdValue);
                bundle.putString("barcodeNumber", barcodeNumber);
                // With null NavOptions, the navigation action's own options apply.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_paymentSuccessFragment_to_purchaseReceiptFragment, bundle, null);
            }
        }

    }

    public PurchaseReceiptObserver(PaymentSuccessFragment paymentSuccessFragment) {
        this.fragment = paymentSuccessFragment;
    }
}
