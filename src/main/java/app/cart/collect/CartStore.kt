package app.cart.collect

import androidx.lifecycle.LiveData
import app.cache.OneTimeValue
import app.cache.Result
import app.cache.entity.ShoppingCartItem

interface CartStore {
    fun observeLoading(): LiveData<Boolean>

    /**
     * Errors arrive wrapped in OneTimeValue. Loading, items and total are separate streams.
     */
    fun observeState(): LiveData<OneTimeValue<Result.Error>>

    fun observeItems(): LiveData<List<ShoppingCartItem>>

    fun observeTotal(): LiveData<Double>

    suspend fun addItem(item: ShoppingCartItem)

    suspend fun removeItem(item: ShoppingCartItem)

    suspend fun updateItem(item: ShoppingCartItem)
}
