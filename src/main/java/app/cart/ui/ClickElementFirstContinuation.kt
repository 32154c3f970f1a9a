package app.cart.ui

import app.cache.entity.ShoppingCartItem
import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartViewModel

/**
 * Adds element to the cart through the view model's service.
 */
suspend fun clickElementFirst(viewModel: ShoppingCartViewModel, element: ShoppingCartItem) {
    viewModel.shoppingCartService.addItem(element)
}
