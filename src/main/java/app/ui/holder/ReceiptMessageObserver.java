/*
 * Shows a snackbar for each error event the observer receives. The event is taken out of its
 * OneTimeValue, turned into a message through DateUtils.getErrorMessage and the view model's
 * localize, and anchored on the fragment's constraintLayout view.
 */
package app.ui.holder;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptFragment;
import com.rentalia.stewarts_gc.R;

import androidx.lifecycle.Observer;

import app.cache.OneTimeValue;
import app.cache.Result;

import app.ui.DateUtils;
import analytics.events.FeedbackSink;

public final class ReceiptMessageObserver<T> implements Observer<T> {
    public final PurchaseReceiptFragment fragment;

    public ReceiptMessageObserver(final PurchaseReceiptFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(final Object it) {
        // The value must be a OneTimeValue holding a Result.Error, or the casts fail; when take
        // returns null, nothing is displayed.
        final Result.Error error = (Result.Error)((OneTimeValue)it).take();
        if (error != null) {
            PurchaseReceiptFragment purchaseReceiptFragment = this.fragment;
            FeedbackSink feedbackSink = purchaseReceiptFragment.getViewModel().feedbackSink;
            PurchaseReceiptFragment purchaseReceiptFragment2 = this.fragment;
            String message = purchaseReceiptFragment2.getViewModel().localize(DateUtils.getErrorMessage(purchaseReceiptFragment2, error));
            ConstraintLayout constraintLayout = (ConstraintLayout)this.fragment.findCachedView(R.id.constraintLayout);
            // Throws NullPointerException if the fragment has no constraintLayout view at this
            // point.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
            feedbackSink.showSnackbar(message, constraintLayout);
        }
    }
}
