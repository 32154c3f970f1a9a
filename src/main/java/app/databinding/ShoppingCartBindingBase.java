/*
 * Holds the cart screen's views and its ShoppingCartViewModel variable for a subclass to bind. The
 * constructor stores nine of the twelve views it receives and then points five more fields at
 * views it has already stored, so several views are reachable under two names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.gc_sng_ui.shopping_cart.ShoppingCartViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class ShoppingCartBindingBase extends ViewDataBinding {

    /**
     * Changed through setViewModel in the subclass; it is the only field here that is not final.
     */
    public ShoppingCartViewModel viewModel;

    public final Button checkoutButton;

    public final ConstraintLayout cartLayout;

    public final ProgressBar progressBar;

    public final Button continueShoppingButton;

    public final Button clearCartButton;

    public final ImageView emptyCartImage;

    public final RecyclerView cartItemsRecyclerView;

    public final TextView totalText;

    public final TextView emptyCartText;

    /**
     * The names ShoppingCartBindingImpl uses for the same views: scanButton is the button shown
     * with items that starts checkout, clearButton the scan button shown with items, and
     * emptyText the total value, hidden while the cart loads.
     */
    public final Button scanButton;

    public final Button clearButton;

    public final ConstraintLayout rootLayout;

    public final RecyclerView cartItemsList;

    public final TextView emptyText;

    /**
     * viewInject, emptyLayout and subtotalText are accepted but not stored in any field.
     */
    public ShoppingCartBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView viewInject, Button checkoutButton, ConstraintLayout cartLayout,
        ConstraintLayout emptyLayout, ProgressBar progressBar, Button continueShoppingButton,
        Button clearCartButton, ImageView emptyCartImage, RecyclerView cartItemsRecyclerView,
        TextView totalTextView, TextView subtotalText, TextView emptyCartTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutButton = checkoutButton;
        this.cartLayout = cartLayout;
        this.progressBar = progressBar;
        this.continueShoppingButton = continueShoppingButton;
        this.clearCartButton = clearCartButton;
        this.emptyCartImage = emptyCartImage;
        this.cartItemsRecyclerView = cartItemsRecyclerView;
        this.totalText = totalTextView;
        this.emptyCartText = emptyCartTextView;
        // Each alias holds the same reference as a field set above, so a change through either
        // name reaches one view; e.g. emptyText.setVisibility(8) also hides the view that
        // totalText refers to.
        this.scanButton = continueShoppingButton;
        this.clearButton = clearCartButton;
        this.rootLayout = cartLayout;
        this.cartItemsList = cartItemsRecyclerView;
        this.emptyText = totalTextView;
    }

    public abstract void setViewModel(ShoppingCartViewModel viewModel);
}
