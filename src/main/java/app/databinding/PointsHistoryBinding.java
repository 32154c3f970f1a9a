/*
 * Base binding for the points history screen. It holds the root layout, the progress bar and the
 * view model, which subclasses set through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.gc_sng_ui.points_history.PointsHistoryViewModel;

public abstract class PointsHistoryBinding extends ViewDataBinding {
    protected PointsHistoryViewModel viewModel;
    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;

    /**
     * The recycler view is accepted but not kept in a field.
     */
    public PointsHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ProgressBar progressBar, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    /**
     * Returns whatever was last set, or null before setViewModel is called.
     */
    public PointsHistoryViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(PointsHistoryViewModel pointsHistoryViewModel);
}
