/*
 * Shows a list of LabelValueDTO entries in a RecyclerView, one data-bound row per entry.
 * onCreateViewHolder inflates the row layout and wraps its binding in a ProductDetailsViewHolder,
 * and onBindViewHolder puts the item into that binding. When a new list is submitted,
 * ProductDetailsDiffCallback decides which rows change.
 */
package ui.productdetails;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.LabelValueBindingBase;

import com.rentalia.gc_sng_business.entities.dto.LabelValueDTO;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsAdapter extends ListAdapter<LabelValueDTO, ProductDetailsViewHolder> {

    /**
     * The diff callback goes to ListAdapter, which runs it each time submitList replaces the list.
     */
    public ProductDetailsAdapter() {
        super(new ProductDetailsDiffCallback());
    }

    @Override
    public void onBindViewHolder(ProductDetailsViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        LabelValueDTO item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Intrinsics.checkNotNullParameter(item, "dto");
        // executePendingBindings applies the new item right away instead of on the next frame, so
        // a recycled row does not briefly show its previous entry.
        holder.binding.setLabelValue(item);
        holder.binding.executePendingBindings();
    }

    @Override
    public ProductDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params resolve against it.
        LabelValueBindingBase binding = (LabelValueBindingBase)
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.recyclerview_product_details_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "DataBindingUtil.inflate(\u2026      false\n            )");
        return new ProductDetailsViewHolder(binding);
    }
}
