/*
 * Binds a SelectBrateMexViewModel to its layout: the progress bar follows the view model's loading
 * LiveData and the text view follows the item count observed from its shopping cart service.
 * onFieldChange, setViewModel and invalidateAll set bits in dirtyFlags. executeBindings takes and
 * clears those bits under the lock, re-registers both LiveData sources and writes only the views
 * whose masks match.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexViewModel;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.card.MaterialCardView;

public class BrateMexBindingImpl extends BrateMexBindingBase {

    /**
     * Slots for views found by id rather than by binding tag; slots 0 to 2 hold the tagged root,
     * progress bar and text.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.cardView, 3);
        viewIdMap.put(R.id.gardenCentresRecyclerView, 4);
    }

    /**
     * 0x1 means loading changed, 0x2 the item count changed, 0x4 the view model was set and 0x8 a
     * full rebind; the constructor replaces the initial -1 with 0x8.
     */
    public long dirtyFlags = -1L;

    public BrateMexBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private BrateMexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes the cardView field, while the view with id cardView in slot 3
        // is passed as viewInject; 2 is the number of observer ids.
        super(bindingComponent, root, 2, (MaterialCardView) bindings[3], (ConstraintLayout) bindings[0],
            (RecyclerView) bindings[4], (ProgressBar) bindings[1], (TextView) bindings[2]);
        // Clears the binding tags now that the views are found, and tags the root so
        // DataBindingUtil.getBinding returns this binding.
        cardView.setTag(null);
        progressBar.setTag(null);
        emptyText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override()
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change reported mid-pass sets its bit again
            // and is bound on the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectBrateMexViewModel viewModel = this.viewModel;
        int emptyTextVisibility = 0;
        int progressBarVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            Integer itemCount = null;
            // 0xd combines 0x1, 0x4 and 0x8: the loading value, the view model or a full rebind.
            long loadingDirty = dirtyFlags & 0xdL;
            if (loadingDirty != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                } else {
                    viewModelLoading = null;
                }
                // Registering under id 0 moves the observer to the current LiveData, or drops it
                // when there is no view model.
                updateLiveDataRegistration(0, viewModelLoading);
                boolean isLoading = ViewDataBinding.safeUnbox(
                    viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= isLoading ? 0x80L : 0x40L;
                }
                // safeUnbox turns null into false, so the bar is 8 (GONE) unless loading holds
                // true, which makes it 0 (VISIBLE).
                if (!isLoading) {
                    progressBarVisibility = 8;
                } else {
                    progressBarVisibility = 0;
                }
            } else {
                progressBarVisibility = 0;
            }
            long countDirty = dirtyFlags & 0xeL;
            if (countDirty != 0) {
                LiveData viewModelCount;
                if (viewModel != null) {
                    viewModelCount = viewModel.shoppingCartService.observeItemCount();
                } else {
                    viewModelCount = null;
                }
                boolean hasItems = true;
                updateLiveDataRegistration(1, viewModelCount);
                if (viewModelCount != null) {
                    itemCount = (Integer) viewModelCount.getValue();
                }
                // A null count is read as 0; e.g. a count of 0 sets emptyTextVisibility to 8,
                // while a count of 3 leaves it at 0.
                if ((itemCount == null ? 0 : itemCount.intValue()) <= 0) {
                    hasItems = false;
                }
                if (countDirty != 0) {
                    dirtyFlags |= hasItems ? 0x20L : 0x10L;
                }
                if (!hasItems) {
                    emptyTextVisibility = 8;
                }
            }
        } else {
            progressBarVisibility = 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.emptyText.setVisibility(emptyTextVisibility);
        }
    }

    /**
     * localFieldId is the registration id from executeBindings; returning true makes the framework
     * request a rebind.
     */
    @Override()
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 1 :
                return onChangeViewModelCount((LiveData) object, fieldId);
            case 0 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (BR._all) means the value changed; bit 0x2 is read only by masks 0xe and 0xf.
     */
    private boolean onChangeViewModelCount(LiveData viewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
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
     * Bit 0x4 is in both view masks, so a new view model rewrites both views and re-registers both
     * observers.
     */
    @Override()
    public void setViewModel(SelectBrateMexViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Sets the layout variable with this id; false for an id the layout doesn't have.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((SelectBrateMexViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Marks every binding dirty, as on the first pass, and binds again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
