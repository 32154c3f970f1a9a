/*
 * Shows a snackbar for receipt errors delivered as one-time values. The text is derived from the
 * error, passed through the view model's getSetting, and shown on the fragment's constraint
 * layout.
 */
package app.purchasehistory;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.ui.DateUtils;
import analytics.events.FeedbackSink;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptMessageObserver implements Observer<OneTimeValue<Result.Error>> {

    public final PurchaseHistoryFragment fragment;

    public ReceiptMessageObserver(PurchaseHistoryFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onChanged(OneTimeValue<Result.Error> value) {
        Result.Error error = value.take();
        // A null from take() means there is nothing to show, so no snackbar appears.
        if (error != null) {
            int defaultIndex = PurchaseHistoryFragment.DEFAULT_INDEX;
            FeedbackSink feedbackSink = fragment.getViewModel().ealManager;
            String message = fragment.getViewModel().getSetting(DateUtils.getErrorMessage(fragment, error));
            ConstraintLayout layout = (ConstraintLayout) fragment.findCachedView(R.id.constraintLayout);
            // The cached constraintLayout view must exist; otherwise a NullPointerException is
            // thrown before the snackbar is shown.
            Intrinsics.checkNotNullExpressionValue(layout, "constraintLayout");
            feedbackSink.showSnackbar(message, layout);
        }
    }
}
