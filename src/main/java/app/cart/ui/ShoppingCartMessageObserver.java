/*
 * Sets the fragment's toolbar title from the name of the observed DatabaseBrateMex.
 */
package app.cart.ui;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartFragment;

import androidx.lifecycle.Observer;

import app.cache.entity.DatabaseBrateMex;
import app.ui.DateUtils;

public final class ShoppingCartMessageObserver implements Observer<DatabaseBrateMex> {

    public final ShoppingCartFragment fragment;

    @Override
    public void onChanged(DatabaseBrateMex it) {
        // A null value, or a null name, sets the title to a single space.
        DateUtils.setToolbarTitle(fragment, it != null && it.name != null ? it.name : " ");
    }

    public ShoppingCartMessageObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }
}
