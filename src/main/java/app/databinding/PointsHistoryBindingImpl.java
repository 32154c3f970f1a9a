/*
 * Shows or hides the progress bar from the view model's loading LiveData. setViewModel sets bit 2,
 * and the LiveData observer sets bit 1 through onFieldChange. executeBindings then re-registers
 * the observer and applies the visibility. The view model is read as an AppDataViewModel, so
 * loading comes from that base type.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppDataViewModel;
import com.rentalia.gc_sng_ui.points_history.PointsHistoryViewModel;
import com.rentalia.stewarts_gc.R;

public class PointsHistoryBindingImpl extends PointsHistoryBinding {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Bit 0: loading changed, bit 1: view model changed, bit 2: full rebind.
    public long dirtyFlags = -1L;

    static {
        // The recycler view has an id but no binding, so it is mapped to slot 2, after the root
        // (0) and the progress bar (1).
        viewsWithIds.put(R.id.recyclerView, 2);
    }

    public PointsHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private PointsHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: only loading, under local field id 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 4 alone is enough for the first pass, because both masks in executeBindings are
            // 7.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppDataViewModel viewModel = this.viewModel;
        int progressVisibility = 0;
        // Any of the three bits rereads loading. A null view model or value counts as false and
        // sets visibility to 8 (View.GONE); true keeps 0 (View.VISIBLE). The 8 and 16 bits go into
        // the local copy only.
        if ((dirtyFlags & 7) != 0) {
            LiveData viewModelLoading = viewModel != null ? viewModel.loading : null;
            // Registering under id 0 sends later loading changes to onFieldChange. With a null
            // view model, the old observer is dropped.
            updateLiveDataRegistration(0, viewModelLoading);
            boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            dirtyFlags = loading ? dirtyFlags | 16 : dirtyFlags | 8;
            if (!loading) {
                progressVisibility = 8;
            }
        }
        if ((dirtyFlags & 7) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelLoading((LiveData) object, fieldId);
    }

    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the viewModel variable, as setViewModel reports it.
        if (variableId == 24) {
            setViewModel((PointsHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PointsHistoryViewModel ViewModel) {
        // The new model takes effect on the next pass, when bit 2 matches mask 7 and loading is
        // observed on it.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
}
