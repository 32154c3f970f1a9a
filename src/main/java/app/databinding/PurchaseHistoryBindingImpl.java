/*
 * Implements the purchase-history binding with one observed value: the loading LiveData of the
 * view model, registered in local slot 0, sets the progress bar to VISIBLE or GONE. setViewModel,
 * the loading callback and invalidateAll each set a bit in dirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears the bits and rewrites the progress bar when any of them
 * is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui.AppDataViewModel;

import com.rentalia.stewarts_gc.R;

public class PurchaseHistoryBindingImpl extends PurchaseHistoryBinding {

    /**
     * Only recyclerView comes from this map, filling slot 2. Slot 0 holds the root layout and slot
     * 1 the progress bar.
     */
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.recyclerView, 2);
    }
    /**
     * The bits are 0x1 for loading, 0x2 for viewModel and 0x4 for the first pass; the constructor
     * replaces the starting -1L with 0x4.
     */
    public long dirtyFlags = -1L;

    public PurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots, for indices 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIdMap));
    }

    private PurchaseHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // initialize
        this.contentLayout.setTag(null);
        this.loadingProgress.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Only the first-pass bit is set, and it is enough for the first executeBindings to
            // register loading.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change (field id 0) sets bit 0x1 and returns true so that a rebind follows.
     * Any other field id is ignored.
     */
    private boolean onChangeViewModelLoading(
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;

        } return false;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change during the pass is kept
            // for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The PurchaseHistoryViewModel from the setter is read as an AppDataViewModel, which
        // supplies loading.
        AppDataViewModel viewModel = this.viewModel;
        int viewModelLoadingViewModelLoadingInvisibleInvisibleViewVISIBLEViewGONE = 0;

        // 0x7 matches any of the three bits. Example: setViewModel sets 0x2, so the pass reads
        // loading from the new view model and sets the progress bar from it.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.loading
            LiveData viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }
            // Slot 0 matches onFieldChange case 0. A null view model, LiveData or value all unbox
            // to false, so only a true loading shows the progress bar.
            updateLiveDataRegistration(0, viewModelLoading);
            // viewModel.loading.getValue()
            boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelLoadingGetValue) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (viewModelLoadingGetValue) {
                viewModelLoadingViewModelLoadingInvisibleInvisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
            }
            else {
                viewModelLoadingViewModelLoadingInvisibleInvisibleViewVISIBLEViewGONE = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingProgress.setVisibility(viewModelLoadingViewModelLoadingInvisibleInvisibleViewVISIBLEViewGONE);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the viewModel variable, as setViewModel reports it.
        if (variableId == 24) {
            setViewModel((com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryViewModel) variable);
            return true;
        }
        return false;
    }

    // setters
    @Override
    public void setViewModel(com.rentalia.gc_sng_ui.purchase_history.PurchaseHistoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read loading from the new view model.
            dirtyFlags |= 0x2L;
        }
        // BR id of the viewModel variable
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Returns true while any bit is set, until executeBindings clears them.
                return true;
            }
        }
        return false;
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
