/*
 * Declares the abstract binding type for a confirm-checkout layout. The generated implementation
 * passes eleven views to the constructor, which keeps four of them as final fields: the two
 * buttons, the content layout and the progress bar. The mutable viewModel field is filled by the
 * implementation's setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutViewModel;

public abstract class ConfirmCheckoutBinding extends ViewDataBinding {

    public ConfirmCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button checkoutButton
        , android.widget.Button cancelButton
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ProgressBar loadingProgress
        , android.widget.TextView textViewContinueScan
        , android.widget.TextView textViewItemCount
        , android.widget.TextView textViewSubTotal
        , android.widget.TextView textViewTotal
        , android.widget.TextView textViewTotalAmountLabel
        , android.view.View view
    ) {
        // The local field count reaches the base class unchanged. The implementation passes 1, for
        // its loading LiveData slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkoutButton = checkoutButton;
        this.cancelButton = cancelButton;
        this.contentLayout = contentLayout;
        this.loadingProgress = loadingProgress;
    }
    public ConfirmCheckoutViewModel viewModel;
    public final android.widget.Button checkoutButton;
    public final android.widget.Button cancelButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ProgressBar loadingProgress;
    public abstract void setViewModel(ConfirmCheckoutViewModel viewModel);

}
