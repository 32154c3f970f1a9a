package app.purchasehistory;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import app.core.data.cache.result.ErrorResult;
import app.ui.DateUtils;
import analytics.events.FeedbackSink;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a receipt error as a message anchored on the fragment's constraintLayout.
 */
public final class ReceiptMessageObserver<T> implements Observer<OneTimeValue<ErrorResult>> {

    public final PurchaseHistoryFragment fragment;

    public ReceiptMessageObserver(PurchaseHistoryFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onChanged(OneTimeValue<ErrorResult> value) {
        // Nothing is shown when take() returns null.
        ErrorResult error = value.take();
        if (error != null) {
            int defaultIndex = PurchaseHistoryFragment.DEFAULT_INDEX;
            FeedbackSink feedbackSink = fragment.getViewModel().ealManager;
            // The error is first turned into text by DateUtils.getErrorMessage, then passed
            // through getSetting before display.
            String message = fragment.getViewModel().getSetting(DateUtils.getErrorMessage(fragment, error));
            ConstraintLayout layout = (ConstraintLayout) fragment.findCachedView(R.id.constraintLayout);
            Intrinsics.checkNotNullExpressionValue(layout, "constraintLayout");
            feedbackSink.showMessage(message, layout);
        }
    }
}
