/*
 * Shows a snackbar on the product details screen for each Result.Error the view model emits.
 * DateUtils.getErrorMessage turns the error into text, the view model's translate converts it, and
 * the view model's ealManager shows it anchored on the screen's constraint layout.
 */
package ui.productdetails;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.ui.DateUtils;
import analytics.events.FeedbackSink;

import com.rentalia.gc_sng_ui.product_details.ProductDetailsFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsSnackbarObserver implements Observer<OneTimeValue<Result.Error>> {
    public final ProductDetailsFragment fragment;

    @Override
    public void onChanged(OneTimeValue<Result.Error> value) {
        Result.Error error = value.take();
        // A null from take means there is nothing to show. Every non-null error is shown here,
        // including unknown ones, unlike the search screen's observer.
        if (error != null) {
            ProductDetailsFragment productDetailsFragment = fragment;
            int defaultPosition = ProductDetailsFragment.DEFAULT_POSITION;
            FeedbackSink feedbackSink = productDetailsFragment.getViewModel().ealManager;
            String message = fragment.getViewModel().translate(DateUtils.getErrorMessage(fragment, error));
            // The anchor is read from the fragment's cached views. If the layout is absent, the
            // non-null check below throws before anything is shown.
            ConstraintLayout constraintLayout = (ConstraintLayout) fragment.findCachedView(R.id.constraintLayout);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
            feedbackSink.showSnackbar(message, constraintLayout);
        }
    }

    public ProductDetailsSnackbarObserver(ProductDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
