/*
 * Keeps the data binding of one product details row, so onBindViewHolder can set its LabelValueDTO
 * without looking up views.
 */
package ui.productdetails;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LabelValueBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class ProductDetailsViewHolder extends RecyclerView.ViewHolder {
    public final LabelValueBindingBase binding;

    public ProductDetailsViewHolder(LabelValueBindingBase binding) {
        // The binding's root view becomes the view RecyclerView recycles for this row.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
