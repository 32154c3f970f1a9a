/*
 * Kotlin function object called with a tapped purchase history entry; it publishes that entry to
 * the view model so an observer of its purchase history result can react.
 */
package app.purchasehistory;

import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;
import com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryFragment;
import com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryViewModel;

import app.cache.OneTimeValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class ReceiptSelectionHandler extends Lambda<Unit> implements Function1<PurchaseHistory, Unit> {
    public final PurchaseHistoryFragment fragment;

    public ReceiptSelectionHandler(PurchaseHistoryFragment fragment) {
        // Arity 1, the number of arguments invoke takes.
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(PurchaseHistory result) {
        Intrinsics.checkNotNullParameter(result, "result");
        int defaultIndex = PurchaseHistoryFragment.DEFAULT_INDEX;
        PurchaseHistoryViewModel viewModel = fragment.getViewModel();
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(result, "receipt");
        // postValue can be called from any thread and delivers on the main thread; two posts
        // before delivery leave only the last. The OneTimeValue wrapper is the type
        // ReceiptNavigationObserver takes its entry from.
        viewModel.getPurchaseHistoryResult().postValue(new OneTimeValue<>(result));
        return Unit.INSTANCE;
    }
}
