/*
 * Tells ListAdapter how to diff two lists of LabelValueDTO: the label identifies a row, and the
 * value decides whether the row must be rebound.
 */
package ui.productdetails;

import androidx.recyclerview.widget.DiffUtil;

import com.rentalia.gc_sng_business.entities.dto.LabelValueDTO;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsDiffCallback extends DiffUtil.ItemCallback<LabelValueDTO> {
    @Override
    public boolean areContentsTheSame(LabelValueDTO oldItem, LabelValueDTO newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual is null-aware, so two null values count as equal contents.
        return Intrinsics.areEqual(oldItem.getValue(), newItem.getValue());
    }

    @Override
    public boolean areItemsTheSame(LabelValueDTO oldItem, LabelValueDTO newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // The label serves as identity, so two entries with the same label in one list are
        // indistinguishable to the diff.
        return Intrinsics.areEqual(oldItem.getLabel(), newItem.getLabel());
    }
}
