package app.cart.ui

import app.cache.entity.ShoppingCartItem
import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartViewModel

/**
 * Updates element's cart entry through the view model's service.
 */
suspend fun clickElementSecond(viewModel: ShoppingCartViewModel, element: ShoppingCartItem) {
    viewModel.shoppingCartService.updateItem(element)
}
