/*
 * Forwards each total price emitted by the DAO to the service's totalPrice, posting 0.0 whenever
 * the emitted total is null.
 */
package app.cart.collect

import app.repository.ShoppingCartDataRepository

class TotalValueCollector(
    private val viewModel: ShoppingCartService
) {
    /**
     * The cast fails with ClassCastException for any other repository type; otherwise this keeps
     * suspending while the price flow keeps emitting.
     */
    suspend fun invokeSuspend() {
        (viewModel.shoppingCartRepository as ShoppingCartDataRepository)
            .localDataSource
            .shoppingCartDao
            .getTotalPrice()
            .collect { totalPrice ->
                viewModel.totalPrice.postValue(totalPrice ?: 0.0)
            }
    }
}
