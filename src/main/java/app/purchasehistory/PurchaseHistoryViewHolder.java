/*
 * Holds a row's data binding so the adapter can rebind the same inflated views; the binding's root
 * becomes the holder's item view.
 */
package app.purchasehistory;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PurchaseHistoryItemBinding;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHistoryViewHolder extends RecyclerView.ViewHolder {
    public final PurchaseHistoryItemBinding binding;

    public PurchaseHistoryViewHolder(PurchaseHistoryItemBinding binding) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.binding = binding;
    }
}
