/*
 * Turns a row interaction into cart view model work. invoke takes the interaction and its item,
 * fetches the view model from the fragment and branches on the interaction's enum ordinal. Two
 * branches set the item, wrapped in a OneTimeValue, on a view model holder for other observers to
 * act on. The other two log UpdateCount and launch a coroutine on the view model's scope. Unit is
 * returned in every case.
 */
package app.cart.ui;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartFragment;
import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartViewModel;

import app.cache.OneTimeValue;
import app.cache.entity.ShoppingCartItem;
import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Extends Lambda with arity 2, so the handler can be passed wherever a two-argument Kotlin
 * function is expected.
 */
public final class ShoppingCartInteractionHandler extends Lambda<Unit> implements Function2<CartItemClickHandler.CartInteraction, ShoppingCartItem, Unit> {

    public final ShoppingCartFragment fragment;

    @Override
    public Unit invoke(CartItemClickHandler.CartInteraction cartInteraction, ShoppingCartItem shoppingCartItem) {
        int ordinal;
        CartItemClickHandler.CartInteraction userInteraction = cartInteraction;
        ShoppingCartItem shoppingCartItem2 = shoppingCartItem;
        Intrinsics.checkNotNullParameter(userInteraction, "userInteraction");
        Intrinsics.checkNotNullParameter(shoppingCartItem2, "shoppingCartItem");
        ShoppingCartViewModel viewModel = this.fragment.getViewModel();
        Intrinsics.checkNotNullParameter(userInteraction, "interaction");
        Intrinsics.checkNotNullParameter(shoppingCartItem2, "product");
        // Branching on ordinal ties the behaviour to the declaration order of the CartInteraction
        // constants; reordering or inserting constants changes which branch runs without any
        // compile error.
        ordinal = userInteraction.ordinal();
        // Ordinals 0 and 3 hand the item, wrapped in a OneTimeValue, to cartEmptyState and
        // cartItems. Ordinals 1 and 2 both log UpdateCount but start different continuations. Any
        // other ordinal does nothing.
        // VIEW_DETAILS (0) goes to cartItems, which opens the details; DELETE (3) to
        // cartEmptyState, which asks to confirm the removal.
        if (ordinal == 0) {
            viewModel.getCartItems().setValue(new OneTimeValue(shoppingCartItem2));
        } else if (ordinal == 1) {
            DateUtils.logEvent$default(viewModel.ealManager, AnalyticsEvent.UpdateCount, null, 2, null);
            // launch returns at once, so the event is already logged before
            // ClickElementFirstContinuation runs on the main dispatcher.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClickElementFirstContinuation(viewModel, shoppingCartItem2, null));
        } else if (ordinal == 2) {
            DateUtils.logEvent$default(viewModel.ealManager, AnalyticsEvent.UpdateCount, null, 2, null);
            // Logs the same event as ordinal 1, but the work is done by
            // ClickElementSecondContinuation instead.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ClickElementSecondContinuation(viewModel, shoppingCartItem2, null));
        } else if (ordinal == 3) {
            viewModel.getCartEmptyState().setValue(new OneTimeValue(shoppingCartItem2));
        }
        return Unit.INSTANCE;
    }

    public ShoppingCartInteractionHandler(ShoppingCartFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
