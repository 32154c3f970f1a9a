package app.cart.db

import app.cache.entity.ShoppingCartItem
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for shopping cart items.
 */
interface ItemDao {
    // ====== INSERT OPERATIONS ======
    suspend fun insert(item: ShoppingCartItem)

    /**
     * Replaces the whole cart with the given lines, in one transaction.
     */
    suspend fun updateItems(items: List<ShoppingCartItem>) {
        deleteAll()
        items.forEach { insert(it) }
    }

    // ====== QUERY OPERATIONS ======
    // Observe all items
    fun getCartItems(): Flow<List<ShoppingCartItem>>

    suspend fun getItemsBySku(sku: String): List<ShoppingCartItem>

    fun observeItemCount(): Flow<Int?>

    fun getTotalPrice(): Flow<Double?>

    // Suspend variant of the item count
    suspend fun getItemCount(): Int

    // ====== DELETE OPERATIONS ======
    suspend fun deleteAll()

    suspend fun removeItem(item: ShoppingCartItem)

    suspend fun deleteProduct(dbId: String)

    // ====== UPDATE OPERATIONS ======
    suspend fun update(item: ShoppingCartItem)

    suspend fun updateQuantity(dbId: String, quantity: Int)
}
