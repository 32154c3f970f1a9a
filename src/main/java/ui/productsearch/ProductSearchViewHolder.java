package ui.productsearch;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.ui.databinding.RecyclerviewProductSearchItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the row binding so binding a row needs no view lookups.
 */
public final class ProductSearchViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerviewProductSearchItemBinding binding;

    public ProductSearchViewHolder(RecyclerviewProductSearchItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
