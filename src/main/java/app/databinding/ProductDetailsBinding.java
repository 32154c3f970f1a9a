/*
 * Base binding for the product details screen. It holds two buttons, the root layout, the progress
 * bar and the view model, whose setter the implementation provides.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.gc_sng_ui.product_details.ProductDetailsViewModel;

public abstract class ProductDetailsBinding extends ViewDataBinding {
    public ProductDetailsViewModel viewModel;
    public final Button firstButton;
    public final Button secondButton;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    /**
     * The recycler view is accepted but not stored. In the implementation, the first button posts
     * to the wishlist result and the second to the add-to-cart result.
     */
    public ProductDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, Button firstButton, Button secondButton, ConstraintLayout rootLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(ProductDetailsViewModel productDetailsViewModel);
}
