/*
 * Pushes each new list of search results from LiveData into the fragment's adapter, which diffs it
 * against the rows already shown.
 */
package ui.productsearch;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult;
import com.rentalia.gc_sng_ui.product_search.ProductSearchFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchListObserver implements Observer<List<OpSuiteResult>> {
    public final ProductSearchFragment fragment;

    @Override
    public void onChanged(List<OpSuiteResult> it) {
        ListAdapter recyclerViewAdapter = fragment.recyclerViewAdapter;
        // If the fragment has not yet set recyclerViewAdapter when results arrive, this throws an
        // uninitialized-property exception naming it.
        if (recyclerViewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recyclerViewAdapter");
            throw null;
        }
        // submitList diffs against the current list before updating rows, and a null list clears
        // them.
        recyclerViewAdapter.submitList(it);
    }

    public ProductSearchListObserver(ProductSearchFragment productSearchFragment) {
        fragment = productSearchFragment;
    }
}
