/*
 * Declares the abstract binding type for a purchase-history layout. Of the three views passed in,
 * it keeps the content layout and the progress bar as final fields. viewModel is a protected field
 * read through getViewModel and written through the abstract setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryViewModel;

public abstract class PurchaseHistoryBinding extends ViewDataBinding {

    public PurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ProgressBar loadingProgress
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.loadingProgress = loadingProgress;
    }
    protected PurchaseHistoryViewModel viewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ProgressBar loadingProgress;
    public PurchaseHistoryViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PurchaseHistoryViewModel viewModel);

}
