/*
 * Holds the shopping cart. Observers get the loading state, one-shot errors wrapped in
 * OneTimeValue, the item list and the total as LiveData. Add, remove and update are Kotlin suspend
 * calls that take a Continuation and return Object.
 */
package app.cart.collect;

import androidx.lifecycle.LiveData;

import app.cache.OneTimeValue;
import app.cache.Result;
import app.cache.entity.ShoppingCartItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CartStore {
    LiveData<Boolean> observeLoading();

    LiveData<OneTimeValue<Result.Error>> observeState();

    LiveData<List<ShoppingCartItem>> observeItems();

    LiveData<Double> observeTotal();

    Object addItem(ShoppingCartItem item, Continuation<? super Unit> continuation);

    Object removeItem(ShoppingCartItem item, Continuation<? super Unit> continuation);

    Object updateItem(ShoppingCartItem item, Continuation<? super Unit> continuation);
}
