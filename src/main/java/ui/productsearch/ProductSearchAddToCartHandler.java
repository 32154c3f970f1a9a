/*
 * Handles an add-to-cart request for one search result. It logs an AddToCart analytics event
 * through the fragment's view model, then starts an AddToCartCoroutine in that view model's scope.
 * The generic invoke casts its argument and returns Unit, so the handler can be passed wherever a
 * one-argument Kotlin function is expected.
 */
package ui.productsearch;

import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult;
import com.rentalia.gc_sng_ui.product_search.ProductSearchFragment;
import com.rentalia.gc_sng_ui.product_search.ProductSearchViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ProductSearchAddToCartHandler extends Lambda implements Function1 {
    public final ProductSearchFragment fragment;

    public ProductSearchAddToCartHandler(ProductSearchFragment productSearchFragment) {
        // Arity 1 marks this as a function of a single argument.
        super(1);
        fragment = productSearchFragment;
    }

    @Override
    public Object invoke(Object obj) {
        // Throws ClassCastException if the argument is not an OpSuiteResult.
        invoke((OpSuiteResult) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OpSuiteResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
        ProductSearchFragment productSearchFragment = fragment;
        int defaultIndex = ProductSearchFragment.DEFAULT_INDEX;
        ProductSearchViewModel viewModel = productSearchFragment.getViewModel();
        if (viewModel == null) {
            throw null;
        }
        Intrinsics.checkNotNullParameter(result, "result");
        DateUtils.logEvent(viewModel.ealManager, AnalyticsEvent.AddToCart, null, 2, null);
        // The coroutine runs in viewModelScope, so it lives as long as the view model, not the
        // fragment's view. invoke returns as soon as it is launched, before the cart work
        // completes.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddToCartCoroutine(viewModel, result, null));
    }
}
