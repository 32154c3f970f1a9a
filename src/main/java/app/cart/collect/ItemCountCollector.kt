package app.cart.collect

import app.repository.ShoppingCartDataRepository

class ItemCountCollector(
    private val viewModel: ShoppingCartService
) {
    /**
     * Suspends while the flow runs; a null count is published as 0.
     */
    suspend fun invokeSuspend() {
        (viewModel.shoppingCartRepository as ShoppingCartDataRepository)
            .dataSource
            .cartStore
            .getItemCount()
            .collect { itemCount ->
                viewModel.itemCount.value = itemCount ?: 0
            }
    }
}
