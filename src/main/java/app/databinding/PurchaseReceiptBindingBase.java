/*
 * Abstract base for a purchase-receipt binding: it stores the root layout and progress bar,
 * exposes the view model through a getter, and leaves setViewModel abstract for subclasses to
 * store the model and mark it dirty.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptViewModel;

public abstract class PurchaseReceiptBindingBase extends ViewDataBinding {
    protected PurchaseReceiptViewModel viewModel;
    public final ConstraintLayout layoutRoot;
    public final ProgressBar progressBar;

    /**
     * The recycler view is accepted but not stored.
     */
    public PurchaseReceiptBindingBase(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(bindingComponent, view, localFieldCount);
        this.layoutRoot = constraintLayout;
        this.progressBar = progressBar;
    }

    public PurchaseReceiptViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PurchaseReceiptViewModel purchaseReceiptViewModel);
}
