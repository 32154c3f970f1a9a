/*
 * Handles the positive button of the dialog built by RemoveFromCartConfirmObserver. It logs
 * RemoveFromCart and starts RemoveProductContinuation on the cart view model's scope, using the
 * item captured when the dialog was built.
 */
package app.cart.ui;

import android.content.DialogInterface;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartViewModel;

import app.cache.entity.ShoppingCartItem;
import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RemoveFromCartClickListener implements DialogInterface.OnClickListener {

    public final ShoppingCartItem cartItem;
    public final RemoveFromCartConfirmObserver confirmObserver;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The view model is looked up through the confirm observer's fragment when the click
        // happens, not when the listener is created; the button index i is not used.
        ShoppingCartViewModel viewModel = this.confirmObserver.fragment.getViewModel();
        ShoppingCartItem shoppingCartItem = this.cartItem;
        Intrinsics.checkNotNullParameter(shoppingCartItem, "product");
        DateUtils.logEvent$default(viewModel.ealManager, AnalyticsEvent.RemoveFromCart, null, 2, null);
        // launch returns without waiting for the removal. The coroutine runs on the main
        // dispatcher and lives as long as the view model, not the dialog.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new RemoveProductContinuation(viewModel, shoppingCartItem, null));
    }

    public RemoveFromCartClickListener(ShoppingCartItem shoppingCartItem, RemoveFromCartConfirmObserver removeFromCartConfirmObserver) {
        this.cartItem = shoppingCartItem;
        this.confirmObserver = removeFromCartConfirmObserver;
    }
}
