/*
 * Adds a scanned product to the cart and opens the cart screen. For each non-null OpSuiteResult,
 * it logs AddToCart, launches AddToCartContinuation on the scan view model's scope and then
 * navigates from the scan destination to the shopping cart destination.
 */
package app.ui.scan;

import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult;
import com.rentalia.gc_sng_ui.scan.ScanFragment;
import com.rentalia.gc_sng_ui.scan.ScanViewModel;
import com.rentalia.stewarts_gc.R;

import androidx.lifecycle.Observer;

import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.navigation.fragment.NavHostFragment;

public final class AddToCartObserver implements Observer<OpSuiteResult> {

    public final ScanFragment fragment;

    @Override
    public void onChanged(OpSuiteResult opSuiteResult) {
        if (null != opSuiteResult) {
            ScanViewModel viewModel = this.fragment.getViewModel();
            Intrinsics.checkNotNullParameter(opSuiteResult, "product");
            DateUtils.logEvent$default(viewModel.ealManager, AnalyticsEvent.AddToCart, null, 2, null);
            // launch does not wait, so the navigation below runs while the add may still be
            // pending. The coroutine belongs to the view model's scope, not to the fragment's
            // view.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new AddToCartContinuation(viewModel, opSuiteResult, null));
            NavHostFragment.findNavController(this.fragment).navigate(R.id.action_scan_destination_to_shopping_cart_destination, null, null);
        }
    }

    public AddToCartObserver(ScanFragment fragment) {
        this.fragment = fragment;
    }
}
