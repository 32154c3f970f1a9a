/*
 * Shows scan errors as a snackbar. A Result.Error from take() becomes a translated message. For
 * ErrorType.UnknownError, the barcode held in the view model's timestamps pair is put into that
 * message and ScannedProductNotFound is logged. The snackbar then appears on constraintLayout.
 */
package app.ui.scan;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rentalia.gc_sng_ui.scan.ScanFragment;
import com.rentalia.stewarts_gc.R;

import androidx.lifecycle.Observer;

import app.barcode.BarcodeResult;
import app.cache.OneTimeValue;
import app.cache.ErrorType;
import app.cache.Result;
import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;
import analytics.events.FeedbackSink;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.text.StringsKt;

public final class ScannedProductObserver implements Observer<OneTimeValue<?>> {

    public final ScanFragment fragment;

    @Override
    public void onChanged(OneTimeValue<?> oneTimeValue) {
        // The cast allows only a Result.Error or null; a null value skips everything.
        Result.Error resultValue = (Result.Error) oneTimeValue.take();
        if (resultValue != null) {
            String stringError = this.fragment.getViewModel().translate(DateUtils.getErrorMessage(this.fragment, resultValue));
            ErrorType errorType = resultValue.error;
            if ((errorType instanceof ErrorType.UnknownError)) {
                // The message carries a "%@" placeholder for the scanned barcode.
                Pair<BarcodeResult, Long> navigationEvent = this.fragment.getViewModel().timestamps;
                BarcodeResult barcodeResult;
                String barcodeValue;
                // A null anywhere along the chain (the pair, its BarcodeResult or the raw value)
                // leaves the barcode as an empty string.
                if (navigationEvent == null || (barcodeResult = (BarcodeResult) navigationEvent.getFirst()) == null || (barcodeValue = barcodeResult.getRawValue()) == null) {
                    barcodeValue = "";
                }
                // The replacement is case-sensitive and covers every occurrence. For example,
                // "Code %@ not found" with raw value 12345 becomes "Code 12345 not found".
                stringError = StringsKt.replace(stringError, "%@", barcodeValue, false);
                DateUtils.logEvent$default(this.fragment.getViewModel().ealManager, AnalyticsEvent.ScannedProductNotFound, null, 2, null);
            }
            FeedbackSink feedback = this.fragment.getViewModel().ealManager;
            // The check throws if the layout view is missing, for example before the view has been
            // created.
            ConstraintLayout constraintLayout = (ConstraintLayout) this.fragment.findCachedView(R.id.constraintLayout);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
            feedback.showSnackbar(stringError, constraintLayout);
        }
    }

    public ScannedProductObserver(ScanFragment fragment) {
        this.fragment = fragment;
    }
}
