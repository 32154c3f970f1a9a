/*
 * Pushes each new cart list into the fragment's shoppingCartAdapter with submitList, which diffs
 * the new list against the current one.
 */
package app.cart.ui;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartFragment;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import app.cache.entity.ShoppingCartItem;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShoppingCartListObserver implements Observer<List<? extends ShoppingCartItem>> {

    public final ShoppingCartFragment fragment;

    @Override
    public void onChanged(List<? extends ShoppingCartItem> list) {
        ListAdapter listAdapter = this.fragment.shoppingCartAdapter;
        // The adapter must be assigned before this observer first fires; otherwise an
        // uninitialized-property exception is thrown and nothing is submitted.
        if (listAdapter != null) {
            listAdapter.submitList(list);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("shoppingCartAdapter");
            throw null;
        }
    }

    public ShoppingCartListObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }
}
