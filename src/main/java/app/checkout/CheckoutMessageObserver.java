/*
 * Turns one-shot checkout errors into a snackbar on the confirm-checkout screen.
 */
package app.checkout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.ui.DateUtils;
import analytics.events.FeedbackSink;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class CheckoutMessageObserver implements Observer<OneTimeValue<? extends Result.Error>> {
    public final ConfirmCheckoutFragment fragment;

    public CheckoutMessageObserver(ConfirmCheckoutFragment confirmCheckoutFragment) {
        this.fragment = confirmCheckoutFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(OneTimeValue<? extends Result.Error> oneTimeValue) {
        Result.Error take = oneTimeValue.take();
        // Nothing happens when take() returns null.
        if (take != null) {
            FeedbackSink ealManager = this.fragment.getViewModel().ealManager;
            // The error is converted to display text by DateUtils.getErrorMessage, then passed
            // through the view model's getSetting before showing.
            String setting = this.fragment.getViewModel().getSetting(DateUtils.getErrorMessage(this.fragment, take));
            ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.findCachedView(R.id.constraintLayout);
            // If constraintLayout is not among the cached views this throws before showing,
            // because the snackbar is anchored to it.
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
            ealManager.showSnackbar(setting, constraintLayout);
        }
    }
}
