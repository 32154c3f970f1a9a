/*
 * Keeps the binding of one search result row, so onBindViewHolder can reach its text views and
 * add-to-cart button directly.
 */
package ui.productsearch;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDetailBindingBase;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchViewHolder extends RecyclerView.ViewHolder {
    public final ItemDetailBindingBase binding;

    public ProductSearchViewHolder(ItemDetailBindingBase binding) {
        // The binding's root view becomes the view RecyclerView recycles for this row.
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
