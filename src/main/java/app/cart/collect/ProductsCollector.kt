/*
 * Forwards each cart item list emitted by the DAO to the service's cartItems, posting an empty
 * list in place of null.
 */
package app.cart.collect

import app.repository.ShoppingCartDataRepository

class ProductsCollector(
    private val viewModel: ShoppingCartService
) {
    /**
     * Returns only when the DAO's flow completes; cancelling the calling coroutine stops
     * collection, so the caller controls how long updates keep arriving.
     */
    suspend fun invokeSuspend() {
        (viewModel.shoppingCartRepository as ShoppingCartDataRepository)
            .localDataSource
            .shoppingCartDao
            .getCartItems()
            .collect { cartItemsList ->
                viewModel.cartItems.postValue(cartItemsList ?: emptyList())
            }
    }
}
