/*
 * Asks the user to confirm removing a cart item. When take() yields a ShoppingCartItem, the
 * observer reads four string resources and passes each through the view model's translate. It then
 * shows a Material alert dialog whose positive button hands the item and this observer to
 * RemoveFromCartClickListener, while the negative button has no listener. A null value shows
 * nothing.
 */
package app.cart.ui;

import android.content.DialogInterface;

import androidx.lifecycle.Observer;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartFragment;
import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;
import app.cache.entity.ShoppingCartItem;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveFromCartConfirmObserver implements Observer<OneTimeValue<ShoppingCartItem>> {
    public final ShoppingCartFragment fragment;

    @Override
    public void onChanged(OneTimeValue<ShoppingCartItem> oneTimeValue) {
        ShoppingCartItem shoppingCartItem = (ShoppingCartItem) oneTimeValue.take();
        if (shoppingCartItem != null) {
            ShoppingCartFragment shoppingCartFragment = this.fragment;
            // The title, the message and both button labels each go from resource to translate.
            // Fragment.getString needs an attached fragment and throws otherwise, and the null
            // checks throw if a lookup yields null.
            String confirm = shoppingCartFragment.getString(R.string.Confirm);
            Intrinsics.checkNotNullExpressionValue(confirm, "getString(R.string.Confirm)");
            String confirmTitle = shoppingCartFragment.getViewModel().translate(confirm);
            String deleteConfirmation = shoppingCartFragment.getString(R.string.cart_item_delete_confirmation);
            Intrinsics.checkNotNullExpressionValue(deleteConfirmation, "getString(R.string.cart_item_delete_confirmation)");
            String confirmMessage = shoppingCartFragment.getViewModel().translate(deleteConfirmation);
            String cancel = shoppingCartFragment.getString(R.string.Cancel);
            Intrinsics.checkNotNullExpressionValue(cancel, "getString(R.string.Cancel)");
            String confirmCancel = shoppingCartFragment.getViewModel().translate(cancel);
            String imSure = shoppingCartFragment.getString(R.string.ImSure);
            Intrinsics.checkNotNullExpressionValue(imSure, "getString(R.string.ImSure)");
            String confirmRemove = shoppingCartFragment.getViewModel().translate(imSure);
            // requireContext also throws when the fragment is detached. The dialog is styled with
            // the ThemeOverlay_SNG_MaterialAlertDialog overlay.
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(shoppingCartFragment.requireContext(), R.style.ThemeOverlay_SNG_MaterialAlertDialog);
            materialAlertDialogBuilder.setTitle(confirmTitle);
            materialAlertDialogBuilder.setMessage(confirmMessage);
            // With a null listener, the cancel button only closes the dialog, and nothing is
            // removed from the cart.
            materialAlertDialogBuilder.setNegativeButton(confirmCancel, (DialogInterface.OnClickListener) null);
            // Passing this lets the click listener reach the fragment, and through it the view
            // model, once the user confirms.
            materialAlertDialogBuilder.setPositiveButton(confirmRemove, new RemoveFromCartClickListener(shoppingCartItem, this));
            materialAlertDialogBuilder.show();
        }
    }

    public RemoveFromCartConfirmObserver(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }
}
