/*
 * Wraps a two-argument Kotlin function so that cart rows can report which of four interactions
 * happened on which item. onInteraction rejects null arguments and then passes both, unchanged, to
 * the stored function; the function's Unit result is discarded.
 */
package app.cart.ui;

import app.cache.entity.ShoppingCartItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CartItemClickHandler {
    /**
     * Stored under the exact argument types through an unchecked cast. That is sound because the
     * constructor's wildcard function accepts CartInteraction and ShoppingCartItem values.
     */
    public final Function2<CartInteraction, ShoppingCartItem, Unit> clickListener;

    public enum CartInteraction {
        VIEW_DETAILS,
        INCREMENT,
        DECREMENT,
        DELETE
    }

    public CartItemClickHandler(Function2<? super CartInteraction, ? super ShoppingCartItem, Unit> function2) {
        Intrinsics.checkNotNullParameter(function2, "clickListener");
        this.clickListener = (Function2) function2;
    }

    public final void onInteraction(CartInteraction cartInteraction, ShoppingCartItem shoppingCartItem) {
        Intrinsics.checkNotNullParameter(cartInteraction, "interaction");
        Intrinsics.checkNotNullParameter(shoppingCartItem, "item");
        this.clickListener.invoke(cartInteraction, shoppingCartItem);
    }
}
