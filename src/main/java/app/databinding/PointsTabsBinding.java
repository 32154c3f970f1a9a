/*
 * Binds a tabbed points screen's progress bar to the loading LiveData of the view model held by
 * CouponListBinding. executeBindings observes loading at local field 0 and shows the bar while it
 * is true, hiding it otherwise. onFieldChange turns a change of that LiveData into bit 1, and bit
 * 4 marks the first or a forced full pass. Both fall in mask 7, the only mask executeBindings
 * checks.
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

import app.ui.AppDataViewModel;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

public class PointsTabsBinding extends CouponListBinding {
    public long dirtyFlags;
    /**
     * Views found by id fill slots 2 to 6; slots 0 and 1 are the tagged root layout and progress
     * bar.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.tabLayout, 2);
        VIEW_IDS.put(R.id.tabItemPromotion, 3);
        VIEW_IDS.put(R.id.tabItemCash, 4);
        VIEW_IDS.put(R.id.textViewLabel, 5);
        VIEW_IDS.put(R.id.recyclerView, 6);
    }

    public PointsTabsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, VIEW_IDS));
    }

    // The layout's views are mapped once and handed over here.
    private PointsTabsBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field, the loading LiveData at index 0; the tab layout, tab items, label
        // and list come from their VIEW_IDS slots.
        super(bindingComponent, view, 1,
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[6],
                (TabItem) bindings[4],
                (TabItem) bindings[3],
                (TabLayout) bindings[2],
                (TextView) bindings[5]);
        this.dirtyFlags = -1L;
        this.contentLayout.setTag(null);
        this.loadingProgress.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AppDataViewModel appDataViewModel = this.viewModel;
        // Starts as 0 (VISIBLE) and becomes 8 (GONE) when loading is false or null, since
        // safeUnbox maps null to false.
        int visibility = 0;
        long loadingDirty = dirty & 7;
        if (loadingDirty != 0) {
            LiveData loading;
            if (appDataViewModel != null) {
                loading = appDataViewModel.loading;
            } else {
                loading = null;
            }
            // Registers loading from the current view model, or null when there is none, so later
            // value changes arrive through onFieldChange with index 0.
            updateLiveDataRegistration(0, loading);
            boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            if (loadingDirty != 0) {
                dirty |= isLoading ? 16L : 8L;
            }
            if (!isLoading) {
                visibility = 8;
            }
        }
        if ((dirty & 7) != 0) {
            this.loadingProgress.setVisibility(visibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        LiveData data = (LiveData) object;
        // Only fieldId 0, a whole-value change, sets bit 1 and returns true so a rebind is
        // scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /** Marks every input changed, as a first bind does. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /** The layout declares no variable the mapper sets by id; the view model is a field. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
