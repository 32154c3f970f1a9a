/*
 * Forwards each item count emitted by the cart DAO to the service's itemCount, posting 0 whenever
 * the emitted count is null.
 */
package app.cart.collect

import app.repository.ShoppingCartDataRepository

class ItemCountCollector(
    private val viewModel: ShoppingCartService
) {
    /**
     * Suspends while the flow emits; the cast throws ClassCastException unless the repository is a
     * ShoppingCartDataRepository.
     */
    suspend fun invokeSuspend() {
        (viewModel.shoppingCartRepository as ShoppingCartDataRepository)
            .localDataSource
            .shoppingCartDao
            .observeItemCount()
            .collect { itemCount ->
                viewModel.itemCount.postValue(itemCount ?: 0)
            }
    }
}
