/*
 * Shows or hides the progress bar from the view model's loading LiveData, the only value this
 * layout binds. onFieldChange and setViewModel set bits in dirtyFlags. executeBindings takes those
 * bits under the lock, re-registers the LiveData under id 0 and writes the visibility when any of
 * the three input bits is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.gc_sng_ui.more_pages.MorePagesViewModel;
import com.rentalia.stewarts_gc.R;

import app.ui.AppDataViewModel;

public class MorePagesBindingImpl extends MorePagesBindingBase {

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Found by id into slots 2 and 3; the base constructor keeps neither of them.
        viewIdMap.put(R.id.recyclerView, 2);
        viewIdMap.put(R.id.logoutBtn, 3);
    }

    /**
     * 0x1 means loading changed, 0x2 the view model was set and 0x4 a full rebind; the constructor
     * replaces the initial -1 with 0x4.
     */
    public long dirtyFlags = -1L;

    public MorePagesBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private MorePagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout and slot 1 the tagged progress bar; 1 is the count
        // of observer ids.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (Button) bindings[3],
            (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        rootLayout.setTag(null);
        progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override()
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AppDataViewModel viewModel = this.viewModel;
        int progressBarVisibility = 0;
        long loadingDirty = dirtyFlags & 0x7L;

        if (loadingDirty != 0) {
            LiveData viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            } else {
                viewModelLoading = null;
            }
            // Passing null when there is no view model drops any earlier observer, so an old view
            // model stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelLoading);
            boolean isLoading = ViewDataBinding.safeUnbox(
                viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
            if (loadingDirty != 0) {
                dirtyFlags |= isLoading ? 0x10L : 0x8L;
            }
            // Visibility starts at 0 (VISIBLE) and becomes 8 (GONE) unless loading is true; a null
            // value unboxes to false, so the bar is hidden.
            if (!isLoading) {
                progressBarVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    /**
     * Only id 0 is registered; any other id returns false and causes no rebind.
     */
    @Override()
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override()
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 0x2 is inside the 0x7 mask, so the next pass reads and observes the new view model's loading
     * value.
     */
    @Override()
    public void setViewModel(MorePagesViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /** Marks every input changed, as a first bind does. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /** The only variable is the view model (BR id 24). */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 24) {
            setViewModel((MorePagesViewModel) variable);
            return true;
        }
        return false;
    }
}
