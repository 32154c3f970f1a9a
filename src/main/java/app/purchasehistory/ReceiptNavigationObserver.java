/*
 * Opens the receipt for a selected purchase history entry, or shows a not-found snackbar when the
 * entry lacks what the receipt screen needs. The entry arrives wrapped in a one-time value, and a
 * null from take() is ignored.
 */
package app.purchasehistory;

import android.os.Bundle;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;
import com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import app.ui.AppDataViewModel;
import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;
import analytics.events.FeedbackSink;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReceiptNavigationObserver implements Observer<OneTimeValue<PurchaseHistory>> {

    public final PurchaseHistoryFragment fragment;

    public ReceiptNavigationObserver(PurchaseHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(OneTimeValue<PurchaseHistory> value) {
        PurchaseHistory result = value.take();
        if (result != null) {
            // Both order id and barcode are required; if either is null, the else branch shows the
            // not-found message and no analytics event is logged.
            if (result.getOrderId() != null && result.getBarcodeNumber() != null) {
                int defaultIndex = PurchaseHistoryFragment.DEFAULT_INDEX;
                DateUtils.logEvent(fragment.getViewModel().ealManager, AnalyticsEvent.ViewPurchaseReceiptFromHistory, null, 2, null);
                // Narrowed with intValue() because the argument is stored with putInt.
                int intValue = result.getOrderId().intValue();
                String barcodeNumber = result.getBarcodeNumber();
                Intrinsics.checkNotNullParameter(barcodeNumber, "barcodeNumber");
                Intrinsics.checkNotNullParameter(barcodeNumber, "barcodeNumber");
                NavController controller = NavHostFragment.findNavController(fragment);
                Bundle bundle = new Bundle();
                // The receipt destination has to read these same keys, orderId and barcodeNumber.
                bundle.putInt("orderId", intValue);
                bundle.putString("barcodeNumber", barcodeNumber);
                // Uses the fragment's own NavController, so the fragment must sit in a navigation
                // graph that has this action.
                controller.navigate(R.id.action_purchase_history_destination_to_purchaseReceiptFragment, bundle, null);
            } else {
                int defaultIndex = PurchaseHistoryFragment.DEFAULT_INDEX;
                FeedbackSink feedbackSink = fragment.getViewModel().ealManager;
                AppDataViewModel viewModel = fragment.getViewModel();
                String notFound = fragment.getString(R.string.purhcase_history_receipt_notFound);
                Intrinsics.checkNotNullExpressionValue(notFound, "getString(R.string.purhc\u2026history_receipt_notFound)");
                // The localised not-found text goes through getSetting before display, the same
                // step ReceiptMessageObserver applies to error text.
                String message = viewModel.getSetting(notFound);
                ConstraintLayout layout = (ConstraintLayout) fragment.findCachedView(R.id.constraintLayout);
                Intrinsics.checkNotNullExpressionValue(layout, "constraintLayout");
                feedbackSink.showSnackbar(message, layout);
            }
        }
    }
}
