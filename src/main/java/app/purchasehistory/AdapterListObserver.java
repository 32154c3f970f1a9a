/*
 * Passes each list emitted by an observed LiveData to the fragment's RecyclerView adapter, which
 * diffs it against the list it already shows.
 */
package app.purchasehistory;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;
import com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class AdapterListObserver implements Observer<List<PurchaseHistory>> {

    public final PurchaseHistoryFragment fragment;

    public AdapterListObserver(PurchaseHistoryFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onChanged(List<PurchaseHistory> list) {
        ListAdapter adapter = fragment.adapter;
        if (adapter != null) {
            adapter.submitList(list);
        } else {
            // The fragment's adapter must be assigned before the first emission; while it is null,
            // a Kotlin UninitializedPropertyAccessException naming "adapter" is thrown.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
