/*
 * Feeds ShoppingCartItem rows to a RecyclerView through ListAdapter, which compares successive
 * lists with ShoppingCartItemDiffCallback. Each row is a ToolbarBinding that receives the item,
 * the shared click handler and the currency symbol looked up in the localization map. The row at
 * position 0 gets a background colour that differs from the others.
 */
package app.cart.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.cache.entity.ShoppingCartItem;
import app.databinding.ToolbarBinding;

import com.rentalia.stewarts_gc.R;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartAdapter extends ListAdapter<ShoppingCartItem, CartItemViewHolder> {

    public final CartItemClickHandler clickListener;
    public final Map<Integer, String> localizations;

    @Override
    public void onBindViewHolder(CartItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ShoppingCartItem item = (ShoppingCartItem) getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        CartItemClickHandler clickListener = this.clickListener;
        Map localizations = this.localizations;
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(localizations, "localizations");
        holder.binding.setHeader(item);
        holder.binding.setFooter(clickListener);
        // Map.get returns null when no entry is keyed by R.string.currency_symbol, so the title is
        // then null.
        holder.binding.setTitle((String) localizations.get(R.string.currency_symbol));
        // Applies the three bindings now rather than on the next frame, so a recycled row does not
        // show the previous item's values in between.
        holder.binding.executePendingBindings();
        // The first row is the most recently added item and gets its own background.
        holder.itemView.setBackgroundResource(position == 0 ? R.color.sngRecentCartItem : R.color.colorBackground);
    }

    @Override
    public CartItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because the RecyclerView adds the row view itself.
        ToolbarBinding binding = ToolbarBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "RecyclerviewShoppingcart…tInflater, parent, false)");
        return new CartItemViewHolder(binding);
    }

    public ShoppingCartAdapter(CartItemClickHandler clickListener, Map<Integer, String> localizations) {
        // The diff callback matches rows by dbId, and its contents check returns false, so every
        // matched row is rebound after submitList.
        super(new ShoppingCartItemDiffCallback());
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");
        Intrinsics.checkNotNullParameter(localizations, "localizations");
        this.clickListener = clickListener;
        this.localizations = localizations;
    }
}
