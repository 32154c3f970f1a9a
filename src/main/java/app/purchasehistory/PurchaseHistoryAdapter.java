/*
 * Binds purchase history entries to RecyclerView rows through data binding. A row is inflated once
 * per view holder. Each bind then pushes the localised labels, the entry, a click listener
 * carrying that entry and the loyalty-points visibility into the row's binding. New lists arrive
 * through submitList and are diffed with PurchaseHistoryDiffCallback, so only changed rows are
 * rebound.
 */
package app.purchasehistory;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.PurchaseHistoryItemBinding;
import app.changepassword.util.ClickHandler;

import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PurchaseHistoryAdapter extends ListAdapter<PurchaseHistory, PurchaseHistoryViewHolder> {
    /**
     * Labels keyed by string resource id; a key with no mapping gives null for that label in the
     * binding.
     */
    public final Map<Integer, String> localisedStrings;
    public final ClickHandler<PurchaseHistory> clickListener;
    public final boolean hideLoyaltyPoints;

    @Override
    public void onBindViewHolder(@NonNull PurchaseHistoryViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        PurchaseHistory item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
        Map<Integer, String> localisedStrings = this.localisedStrings;
        ClickHandler<PurchaseHistory> clickListener = this.clickListener;
        boolean hideLoyaltyPoints = this.hideLoyaltyPoints;
        Intrinsics.checkNotNullParameter(item, "purchaseHistory");
        Intrinsics.checkNotNullParameter(localisedStrings, "localisedStrings");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        holder.binding.setLoyaltyPointsLabel(localisedStrings.get(R.string.purchase_history_loyalty_points));
        holder.binding.setCurrencySymbol(localisedStrings.get(R.string.currency_symbol));
        holder.binding.setPurchaseHistory(item);
        // A new listener is made on every bind and captures this position's item, so a recycled
        // row reports the entry it now shows, not an earlier one.
        holder.binding.itemLayout.setOnClickListener(new PurchaseHistoryClickListener(clickListener, item));
        TextView textViewLoyaltyPoints = holder.binding.textViewLoyaltyPoints;
        Intrinsics.checkNotNullExpressionValue(textViewLoyaltyPoints, "binding.textViewLoyaltyPoints");
        // INVISIBLE rather than GONE, so hiding the points keeps their space and rows line up the
        // same either way.
        textViewLoyaltyPoints.setVisibility(hideLoyaltyPoints ? View.INVISIBLE : View.VISIBLE);
        // Applies the pending values now instead of on the next frame, so the row is measured with
        // its current content.
        holder.binding.executePendingBindings();
    }

    @NonNull
    @Override
    public PurchaseHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params resolve. viewType is ignored, as there is one row
        // type.
        PurchaseHistoryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.recyclerview_purchase_history_item, viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "RecyclerviewPurchaseHist\u2026flater, viewGroup, false)");
        return new PurchaseHistoryViewHolder(binding);
    }

    public PurchaseHistoryAdapter(
            Map<Integer, String> localisedStrings,
            ClickHandler<PurchaseHistory> clickListener,
            boolean hideLoyaltyPoints
    ) {
        super(new PurchaseHistoryDiffCallback());
        Intrinsics.checkNotNullParameter(localisedStrings, "localisedStrings");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        this.localisedStrings = localisedStrings;
        this.clickListener = clickListener;
        this.hideLoyaltyPoints = hideLoyaltyPoints;
    }
}
