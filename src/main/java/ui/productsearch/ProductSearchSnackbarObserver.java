/*
 * Shows a snackbar on the product search screen for errors the view model emits.
 * DateUtils.getErrorMessage turns the error into text, the view model's translate converts it, and
 * the view model's ealManager shows it anchored on the screen's constraint layout.
 */
package ui.productsearch;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.cache.ErrorType;
import app.cache.OneTimeValue;
import app.cache.Result;
import app.ui.DateUtils;
import analytics.events.FeedbackSink;

import com.rentalia.gc_sng_ui.product_search.ProductSearchFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchSnackbarObserver implements Observer<OneTimeValue<Result.Error>> {
    public final ProductSearchFragment fragment;

    @Override
    public void onChanged(OneTimeValue<Result.Error> oneTimeEvent) {
        Result.Error error2 = oneTimeEvent.take();
        // Nothing is shown when take returns null or when the error is an ErrorType.UnknownError.
        // Every other error type reaches the user.
        if (error2 != null && !(error2.error instanceof ErrorType.UnknownError)) {
            ProductSearchFragment productSearchFragment = fragment;
            int defaultIndex = ProductSearchFragment.DEFAULT_INDEX;
            FeedbackSink feedbackSink = productSearchFragment.getViewModel().ealManager;
            String message = fragment.getViewModel().translate(DateUtils.getErrorMessage(fragment, error2));
            // The anchor is read from the fragment's cached views. If the layout is absent, the
            // non-null check below throws before the snackbar is shown.
            ConstraintLayout constraintLayout = (ConstraintLayout) fragment.findCachedView(R.id.constraintLayout);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
            feedbackSink.showSnackbar(message, constraintLayout);
        }
    }

    public ProductSearchSnackbarObserver(ProductSearchFragment productSearchFragment) {
        fragment = productSearchFragment;
    }
}
