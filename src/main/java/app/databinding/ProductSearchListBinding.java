/*
 * Implements the product-search binding with one observed value: the view model's loading
 * LiveData, held in local slot 0, sets the progress bar to VISIBLE or GONE. setViewModel, the
 * loading callback and invalidateAll each set a bit in dirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears the bits, and when any of the three is set it reads
 * loading again and updates the progress bar.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.AppDataViewModel;

import com.rentalia.stewarts_gc.R;
import androidx.databinding.DataBindingComponent;

public class ProductSearchListBinding extends ProductSearchBinding {

    /**
     * cardView and recyclerView have no binding expressions and fill slots 2 and 3. Slot 0 holds
     * the root layout and slot 1 the progress bar.
     */
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.cardView, 2);
        sViewIdMap.put(R.id.recyclerView, 3);
    }
    /**
     * The bits are 0x1 for loading, 0x2 for viewModel and 0x4 for the first pass; the constructor
     * replaces the starting -1L with 0x4.
     */
    public long dirtyFlags = -1L;

    public ProductSearchListBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots, for indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIdMap));
    }

    private ProductSearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.google.android.material.card.MaterialCardView) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        // initialize
        this.contentLayout.setTag(null);
        this.loadingProgress.setTag(null);
        root.setTag(R.id.dataBinding, this);

        synchronized (this) {
            // Only the first-pass bit is set, so the first executeBindings registers loading and
            // sets the progress bar.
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
     * Bit 0x1 is set only for a whole-object change (field id 0), and the true result asks the
     * base class for a rebind.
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
            // Taking and clearing the bits under the lock lets bits set during the pass survive to
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The setter's ProductSearchViewModel is read here as an AppDataViewModel, and its loading
        // LiveData is the only value this layout binds.
        AppDataViewModel viewModel = this.viewModel;
        int viewModelLoadingViewModelLoadingInvisibleInvisibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.loading
            LiveData viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }
            // Slot 0 matches onFieldChange case 0, and registering again follows a newly set view
            // model. A null view model, LiveData or value all become false, giving GONE; only true
            // gives VISIBLE.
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
    // setters
    @Override
    public void setViewModel(com.rentalia.gc_sng_ui.product_search.ProductSearchViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read loading again from this view model.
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
                // Returns true while any bit is set, until executeBindings takes them.
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the id of the viewModel variable.
        if (variableId == 24) {
            setViewModel((com.rentalia.gc_sng_ui.product_search.ProductSearchViewModel) variable);
            return true;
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
