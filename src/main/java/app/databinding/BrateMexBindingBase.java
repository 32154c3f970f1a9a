/*
 * Holds the views and the view-model variable for a layout bound to a SelectBrateMexViewModel;
 * BrateMexBindingImpl fills and binds them. The constructor keeps the root layout, the progress
 * bar and the text view, but stores neither the MaterialCardView nor the RecyclerView it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class BrateMexBindingBase extends ViewDataBinding {

    /**
     * Set through setViewModel in the subclass, which also marks the binding dirty; writing this
     * field directly requests no rebind.
     */
    public SelectBrateMexViewModel viewModel;

    public final ConstraintLayout cardView;

    public final ProgressBar progressBar;

    public final TextView emptyText;

    public BrateMexBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView viewInject, ConstraintLayout cardView, RecyclerView recyclerView, ProgressBar progressBar,
        TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.progressBar = progressBar;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(SelectBrateMexViewModel viewModel);
}
