/*
 * Binds the switch-card screen: the progress bar is shown while the view model's loading LiveData
 * is true and hidden otherwise. setViewModel sets bit 2 and a loading change sets bit 1, each
 * followed by a rebind request. executeBindings takes and clears the bits under the lock. When bit
 * 1, bit 2 or the first-pass bit 4 is set, it re-registers the loading LiveData and sets the
 * progress bar's visibility.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.AppDataViewModel;

import com.rentalia.gc_sng_ui.switch_card.SwitchCardViewModel;
import com.rentalia.stewarts_gc.R;

public class SwitchCardBinding2 extends SwitchCardBinding {
    /**
     * Maps the recycler view, which has no binding expressions, to slot 2 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Only local field 0, the loading LiveData, is observed; any other id is ignored.
        if (i != 0) {
            return false;
        }
        return onChangeViewModelLoading((LiveData<Boolean>) obj, i2);
    }

    public SwitchCardBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds));
    }

    // bindings holds the layout's views by their binding index
    private SwitchCardBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // There is 1 observed LiveData field; slot 0 is the root, slot 1 the progress bar and slot
        // 2 the recycler view.
        super(dataBindingComponent, view, 1, (ConstraintLayout) bindings[0], (ProgressBar) bindings[1], (RecyclerView) bindings[2]);
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Only the first-pass bit is set; mask 7 in executeBindings includes it, so the first
            // pass sets the visibility.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(SwitchCardViewModel switchCardViewModel) {
        this.mViewModel = switchCardViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        int i;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppDataViewModel appDataViewModel = this.mViewModel;
        int i2 = 0;
        if ((j & 7) != 0) {
            LiveData<Boolean> liveData = appDataViewModel != null ? appDataViewModel.loading : null;
            // Registering under local id 0 sends later loading changes to
            // onChangeViewModelLoading, which sets bit 1.
            updateLiveDataRegistration(0, liveData);
            // safeUnbox maps a null view model or a null value to false, so the bar is then hidden
            // with 8 (View.GONE), while true gives 0 (View.VISIBLE). For example, loading = true
            // after setViewModel gives flags 2, 2 & 7 = 2, and visibility 0.
            if (ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null)) {
                i = 0;
            } else {
                i = 8;
            }
            if ((j & 7) != 0) {
                j |= i == 0 ? 16 : 8;
            }
            i2 = i;
        }
        if ((j & 7) != 0) {
            this.progressBar.setVisibility(i2);
        }
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int i) {
        // Only a whole-value change (field id 0) counts; returning true makes the base binding
        // request a rebind.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.recyclerView, 2);
    }

    /**
     * Sets the layout variable with this id; false for an id the layout doesn't have.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((SwitchCardViewModel) variable);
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }
}
