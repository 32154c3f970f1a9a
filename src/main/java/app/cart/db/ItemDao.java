package app.cart.db;

import app.cache.entity.ShoppingCartItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Data Access Object for shopping cart items.
 */
public interface ItemDao {
    // ====== INSERT OPERATIONS ======
    Object insertItem(ShoppingCartItem item, Continuation<? super Unit> continuation);

    Object insertItems(List<ShoppingCartItem> items, Continuation<? super Unit> continuation);

    // ====== QUERY OPERATIONS ======
    // Observe all items
    Flow<List<ShoppingCartItem>> observeItems();

    Object getItemsByCategory(String category, Continuation<? super List<ShoppingCartItem>> continuation);

    Flow<Integer> observeItemCount();

    Flow<Double> observeTotalPrice();

    // Suspend variant of the item count
    Object getItemCount(Continuation<? super Integer> continuation);

    // ====== DELETE OPERATIONS ======
    Object clearItems(Continuation<? super Unit> continuation);

    Object removeItem(ShoppingCartItem item, Continuation<? super Unit> continuation);

    Object deleteItem(String sku, Continuation<? super Unit> continuation);

    // ====== UPDATE OPERATIONS ======
    Object updateItemQuantity(String sku, int quantity, Continuation<? super Unit> continuation);
}
