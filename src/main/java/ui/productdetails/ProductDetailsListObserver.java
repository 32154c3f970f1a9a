/*
 * Pushes each new list of LabelValueDTO rows from LiveData into the fragment's adapter, which
 * diffs it against the list already shown.
 */
package ui.productdetails;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.rentalia.gc_sng_business.entities.dto.LabelValueDTO;
import com.rentalia.gc_sng_ui.product_details.ProductDetailsFragment;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsListObserver implements Observer<List<LabelValueDTO>> {
    public final ProductDetailsFragment fragment;

    @Override
    public void onChanged(List<LabelValueDTO> it) {
        ListAdapter recyclerViewAdapter = fragment.adapter;
        // If the fragment has not yet set its adapter when a list arrives, this throws an
        // uninitialized-property exception naming adapter.
        if (recyclerViewAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // submitList diffs against the current list before updating rows, and a null list clears
        // them.
        recyclerViewAdapter.submitList(it);
    }

    public ProductDetailsListObserver(ProductDetailsFragment productDetailsFragment) {
        fragment = productDetailsFragment;
    }
}
