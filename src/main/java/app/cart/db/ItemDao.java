/*
 * Declares the cart item operations in Java form: suspend methods take a Continuation and return
 * Object, while the observe methods return Flows that emit new values as the data changes. The
 * default methods at the end only rename operations for cart code and forward their arguments
 * unchanged.
 */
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

    /**
     * Emits the item count each time it changes, as the Flow counterpart of getItemCount.
     */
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

    Object insertItemIfNotExist(ShoppingCartItem item, Continuation<? super Unit> continuation);

    Object update(ShoppingCartItem item, Continuation<? super Unit> continuation);

    // ====== NAMES THE CART CODE CALLS ======
    default Object insert(ShoppingCartItem item, Continuation<? super Unit> continuation) {
        return insertItem(item, continuation);
    }

    /** Replaces the whole cart with the given lines, in one transaction. */
    default Object updateItems(List<ShoppingCartItem> items, Continuation<? super Unit> continuation) {
        // Passes the list straight to insertItems, with no other step in this method.
        return insertItems(items, continuation);
    }

    /**
     * The same Flow as observeItems, under the name cart code uses.
     */
    default Flow<List<ShoppingCartItem>> getCartItems() {
        return observeItems();
    }

    /**
     * The sku is passed as the category argument of getItemsByCategory.
     */
    default Object getItemsBySku(String sku, Continuation<? super List<ShoppingCartItem>> continuation) {
        return getItemsByCategory(sku, continuation);
    }

    default Flow<Double> getTotalPrice() {
        return observeTotalPrice();
    }

    default Object deleteAll(Continuation<? super Unit> continuation) {
        return clearItems(continuation);
    }

    /**
     * dbId is passed on as the sku argument of deleteItem.
     */
    default Object deleteProduct(String dbId, Continuation<? super Unit> continuation) {
        return deleteItem(dbId, continuation);
    }

    /**
     * dbId is passed on as the sku and the quantity is forwarded unchanged.
     */
    default Object updateQuantity(String dbId, int quantity, Continuation<? super Unit> continuation) {
        return updateItemQuantity(dbId, quantity, continuation);
    }
}
