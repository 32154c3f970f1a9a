/*
 * Opens product details for a cart item delivered as a one-shot value. If the taken item has a
 * SKU, it logs a view-details analytics event and then navigates with a Bundle that carries the
 * SKU as "barcode" and the item's details text.
 */
package app.cart.ui;

import android.os.Bundle;

import androidx.navigation.NavController;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartFragment;
import com.rentalia.stewarts_gc.R;

import analytics.events.AnalyticsEvent;

import app.cache.OneTimeValue;
import app.cache.entity.ShoppingCartItem;
import app.ui.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class ProductDetailsObserver implements Observer {
    public final ShoppingCartFragment fragment;

    public ProductDetailsObserver(ShoppingCartFragment shoppingCartFragment) {
        this.fragment = shoppingCartFragment;
    }

    @Override
    public void onChanged(Object obj) {
        // A null item, such as an already taken value, or a null SKU makes the method return
        // without logging or navigating.
        ShoppingCartItem item = (ShoppingCartItem) ((OneTimeValue) obj).take();
        if (item != null) {
            String str = item.sku;
            if (str != null) {
                ShoppingCartFragment shoppingCartFragment = this.fragment;
                int i = ShoppingCartFragment.INITIAL_VALUE;
                DateUtils.logEvent(shoppingCartFragment.getViewModel().ealManager, AnalyticsEvent.ViewProductDetails, null, 2, null);
                // details may be null; it is put into the bundle as is, while the SKU is
                // guaranteed non-null by the check above.
                String str2 = item.details;
                Intrinsics.checkNotNullParameter(str, "barcode");
                Intrinsics.checkNotNullParameter(str, "barcode");
                NavController findNavController = NavHostFragment.findNavController(this.fragment);
                Bundle bundle = new Bundle();
                // The destination must read its arguments under exactly these key strings,
                // "barcode" and "details".
                bundle.putString("barcode", str);
                bundle.putString("details", str2);
                findNavController.navigate(R.id.action_shopping_cart_destination_to_proudctDetailsFragment, bundle, null);
            }
        }
    }
}
