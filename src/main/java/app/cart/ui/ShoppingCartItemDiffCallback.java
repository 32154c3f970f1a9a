/*
 * Tells ListAdapter how to diff cart lists. Two items are the same row when their dbId values are
 * equal, and their contents are never reported as equal.
 */
package app.cart.ui;

import app.cache.entity.ShoppingCartItem;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartItemDiffCallback extends DiffUtil.ItemCallback<ShoppingCartItem> {

    @Override
    public boolean areContentsTheSame(ShoppingCartItem oldItem, ShoppingCartItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }

    @Override
    public boolean areItemsTheSame(ShoppingCartItem oldItem, ShoppingCartItem newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // areEqual accepts null, so two items that both lack a dbId count as the same row.
        return Intrinsics.areEqual(oldItem.getDbId(), newItem.getDbId());
    }
}
