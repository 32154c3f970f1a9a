/*
 * Moves from product search to the shopping cart when the view model emits a true one-time value.
 */
package ui.productsearch;

import androidx.lifecycle.Observer;

import app.cache.OneTimeValue;

import com.rentalia.gc_sng_ui.product_search.ProductSearchFragment;
import com.rentalia.stewarts_gc.R;

import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSearchCartNavigationObserver implements Observer<OneTimeValue<Boolean>> {
    public final ProductSearchFragment fragment;

    @Override
    public void onChanged(OneTimeValue<Boolean> it) {
        // Only an exact TRUE navigates, and false or null is ignored. It uses the search-to-cart
        // action with no arguments.
        if (Intrinsics.areEqual(it.take(), Boolean.TRUE)) {
            NavHostFragment.findNavController(fragment).navigate(R.id.action_product_search_destination_to_shopping_cart_destination, null, null);
        }
    }

    public ProductSearchCartNavigationObserver(ProductSearchFragment productSearchFragment) {
        fragment = productSearchFragment;
    }
}
