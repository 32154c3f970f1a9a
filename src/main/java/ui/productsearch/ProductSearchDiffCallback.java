/*
 * Tells ListAdapter how to diff search results: SKU identifies a row, and the price including tax
 * decides whether it is rebound.
 */
package ui.productsearch;

import androidx.recyclerview.widget.DiffUtil;

import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchDiffCallback extends DiffUtil.ItemCallback<OpSuiteResult> {

    @Override
    public boolean areContentsTheSame(OpSuiteResult oldItem, OpSuiteResult newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // This is an exact double comparison, so a price moving from 9.99 to 9.990001 counts as
        // changed.
        return oldItem.getPriceIncTax() == newItem.getPriceIncTax();
    }

    @Override
    public boolean areItemsTheSame(OpSuiteResult oldItem, OpSuiteResult newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Null-aware comparison, so two results with null SKUs count as the same item.
        return Intrinsics.areEqual(oldItem.getSku(), newItem.getSku());
    }
}
