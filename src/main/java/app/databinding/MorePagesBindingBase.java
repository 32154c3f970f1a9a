/*
 * Holds the root layout, the progress bar and the MorePagesViewModel variable for
 * MorePagesBindingImpl; the Button and the RecyclerView passed to the constructor are not kept in
 * fields, so they must be found through the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.gc_sng_ui.more_pages.MorePagesViewModel;

public abstract class MorePagesBindingBase extends ViewDataBinding {

    public MorePagesViewModel viewModel;

    public final ConstraintLayout rootLayout;

    public final ProgressBar progressBar;

    public MorePagesBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, Button button, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(MorePagesViewModel viewModel);
}
