/*
 * Declares the injection entry point that receives the cart fragment instance.
 */
package app.cart.ui;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartFragment;

public interface ShoppingCartFragmentInjector {
    void inject(ShoppingCartFragment shoppingCartFragment);
}
