/*
 * Keeps the shopping cart's observable state (items, total, item count, loading flag and one-time
 * errors) in LiveData that screens read through the observe methods. Every mutating method first
 * writes through the repository or its cart DAO and only then posts to updateSignal. Four
 * collector coroutines are started in init on a shared background scope and are each handed this
 * service. Because the signal channel is conflated, several writes made in quick succession can
 * arrive as a single pending signal.
 */
package app.cart.collect

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.cache.OneTimeValue
import app.cache.Result
import app.cache.entity.ShoppingCartItem
import app.repository.AppMarker
import app.repository.AppRepository
import app.repository.CartRepository
import app.repository.ShoppingCartDataRepository
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class ShoppingCartService(
    internal val shoppingCartRepository: AppMarker,
    internal val appDataRepository: AppRepository,
    internal val productDetailsRepository: CartRepository
) : CartStore {
    /**
     * On a conflated channel trySend always succeeds, so a signal sent while no collector is
     * suspended is kept until the next receive.
     */
    val updateSignal = Channel<Boolean>(Channel.CONFLATED)

    /**
     * The SupervisorJob keeps one failing collector from cancelling the others, and
     * Dispatchers.Default keeps them off the main thread.
     */
    internal val coroutineScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    internal val totalPrice = MutableLiveData(0.0)
    internal val itemCount = MutableLiveData(0)
    internal val cartItems = MutableLiveData<List<ShoppingCartItem>>(emptyList())
    internal val isLoading = MutableLiveData<Boolean>(false)
    /**
     * Unlike the other fields, this one starts with no value, so its observers receive nothing
     * until an error is posted.
     */
    internal val cartResult = MutableLiveData<OneTimeValue<Result.Error>>()

    init {
        // Property initializers declared above init have already run at this point, so each
        // collector sees initialized LiveData fields.
        coroutineScope.launch { ProductsCollector(this@ShoppingCartService).invokeSuspend() }
        coroutineScope.launch { ItemCountCollector(this@ShoppingCartService).invokeSuspend() }
        coroutineScope.launch { TotalValueCollector(this@ShoppingCartService).invokeSuspend() }
        coroutineScope.launch { BundleDiscountsCoroutine(this@ShoppingCartService).invokeSuspend() }
    }

    override fun observeLoading(): LiveData<Boolean> {
        return isLoading
    }

    override fun observeItems(): LiveData<List<ShoppingCartItem>> {
        return cartItems
    }

    override fun observeTotal(): LiveData<Double> {
        return totalPrice
    }

    override fun observeState(): LiveData<OneTimeValue<Result.Error>> {
        return cartResult
    }

    override suspend fun addItem(item: ShoppingCartItem) {
        (shoppingCartRepository as ShoppingCartDataRepository).localDataSource.shoppingCartDao.updateQuantity(item.dbId, item.count + 1)
        // The signal goes out only after the DAO write has finished, so a refresh that reacts to
        // it reads the new row.
        updateSignal.trySend(true)
    }

    override suspend fun removeItem(item: ShoppingCartItem) {
        (shoppingCartRepository as ShoppingCartDataRepository).localDataSource.shoppingCartDao.deleteProduct(item.dbId)
        updateSignal.trySend(true)
    }

    override suspend fun updateItem(item: ShoppingCartItem) {
        // Unlike addItem, the decrement goes through the repository rather than the DAO directly.
        shoppingCartRepository.decrementProductCount(item)
        updateSignal.trySend(true)
    }

    suspend fun addItem(result: OpSuiteResult) {
        shoppingCartRepository.addProduct(result)
        updateSignal.trySend(true)
    }

    suspend fun removeAll() {
        (shoppingCartRepository as ShoppingCartDataRepository).localDataSource.shoppingCartDao.deleteAll()
        updateSignal.trySend(true)
    }

    // Scan, cart and checkout: the item count as the checkout screen reads it.
    @JvmField
    val totalItemsInCart: LiveData<Int> = itemCount

    // My account, personal details, garden centre, loyalty card

    /**
     * The number of items in the cart, as the garden centre screen's warning reads it.
     */
    fun observeItemCount(): LiveData<Int> {
        // This returns the same LiveData instance as totalItemsInCart, so both readers always see
        // identical values.
        return itemCount
    }
}
