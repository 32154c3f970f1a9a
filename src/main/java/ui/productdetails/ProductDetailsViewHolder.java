package ui.productdetails;

import androidx.recyclerview.widget.RecyclerView;

import app.shop.ui.databinding.RecyclerviewProductDetailsItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the row binding so binding a row needs no view lookups.
 */
public final class ProductDetailsViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerviewProductDetailsItemBinding binding;

    public ProductDetailsViewHolder(RecyclerviewProductDetailsItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
