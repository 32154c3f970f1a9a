/*
 * Tells ListAdapter how to match and compare purchase history entries when a new list is diffed.
 */
package app.purchasehistory;

import androidx.recyclerview.widget.DiffUtil;

import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseHistoryDiffCallback extends DiffUtil.ItemCallback<PurchaseHistory> {
    @Override
    public boolean areItemsTheSame(PurchaseHistory oldItem, PurchaseHistory newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // Rows are matched by order id; areEqual is null-safe, so two entries with null order ids
        // count as one row.
        return Intrinsics.areEqual(oldItem.getOrderId(), newItem.getOrderId());
    }

    @Override
    public boolean areContentsTheSame(PurchaseHistory oldItem, PurchaseHistory newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // A matched row is redrawn only when its transaction id differs, e.g. order 12 going from
        // transaction 5 to 6.
        return oldItem.getTransactionId() == newItem.getTransactionId();
    }
}
