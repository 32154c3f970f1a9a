/*
 * Shows cart errors to the user. When take() yields a Result.Error, the message comes from
 * DateUtils.getErrorMessage, is passed through the view model's translate and is shown by the
 * ealManager as a snackbar on the fragment's constraintLayout.
 */
package app.cart.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.ui.DateUtils;
import analytics.events.FeedbackSink;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartItemObserver implements Observer<OneTimeValue<?>> {

    public final ShoppingCartFragment fragment;

    @Override
    public void onChanged(OneTimeValue<?> oneTimeValue) {
        // The cast allows only a Result.Error or null; any other type throws ClassCastException,
        // and null shows nothing.
        Result.Error resultValue = (Result.Error) oneTimeValue.take();
        if (resultValue != null) {
            ShoppingCartFragment shoppingCartFragment = this.fragment;
            FeedbackSink feedback = shoppingCartFragment.getViewModel().ealManager;
            String errorMessage = shoppingCartFragment.getViewModel().translate(DateUtils.getErrorMessage(shoppingCartFragment, resultValue));
            ConstraintLayout constraintLayout = (ConstraintLayout) shoppingCartFragment.findCachedViewById(R.id.constraintLayout);
            // Throws if constraintLayout is not found, for example before the fragment's view has
            // been created.
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "constraintLayout");
            feedback.showSnackbar(errorMessage, constraintLayout);
        }
    }

    public ShoppingCartItemObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }
}
