/*
 * Declares the abstract binding type for a product-search layout. Of the four views the
 * constructor receives, it keeps the content layout and the progress bar as final fields.
 * setViewModel, left to the implementation, fills the public viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.product_search.ProductSearchViewModel;

public abstract class ProductSearchBinding extends ViewDataBinding {

    public ProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.card.MaterialCardView cardView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ProgressBar loadingProgress
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.loadingProgress = loadingProgress;
    }
    public ProductSearchViewModel viewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.ProgressBar loadingProgress;
    public abstract void setViewModel(ProductSearchViewModel viewModel);

}
