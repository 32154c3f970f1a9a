/*
 * Binds a purchase-receipt screen's progress bar to the loading LiveData of a
 * PurchaseReceiptViewModel, read through its AppDataViewModel type. setViewModel marks bit 2, a
 * loading change reported to onFieldChange marks bit 1, and the constructor and invalidateAll mark
 * bit 4. executeBindings re-registers loading and sets the bar visible or gone when any of these
 * three bits is set.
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
import com.rentalia.gc_sng_ui.purchase_receipt.PurchaseReceiptViewModel;
import com.rentalia.stewarts_gc.R;

public class PurchaseReceiptBinding2 extends PurchaseReceiptBindingBase {

    public long dirtyFlags;

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recyclerView, 2);
    }

    public PurchaseReceiptBinding2(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 and 1 are the tagged root layout and progress bar, and 2 is the recycler
        // view from VIEW_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, VIEW_IDS));
    }

    // The layout's views are mapped once and handed over here.
    private PurchaseReceiptBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // One observed field, the loading LiveData at index 0.
        super(bindingComponent, view, 1,
                (ConstraintLayout) bindings[0],
                (ProgressBar) bindings[1],
                (RecyclerView) bindings[2]);
        this.dirtyFlags = -1;
        this.layoutRoot.setTag(null);
        this.progressBar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        AppDataViewModel viewModel;
        Boolean loadingValue;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int visibility = 0;

        // Mask 7 is bits 1, 2 and 4; with none of them set, the method writes nothing.
        if ((dirty & 7) != 0) {
            viewModel = this.viewModel;
        } else {
            viewModel = null;
        }

        LiveData loading = null;
        if ((dirty & 7) != 0) {
            if (viewModel != null) {
                loading = viewModel.loading;
            }

            // Re-points index 0 at the current model's loading, or at null when there is no model,
            // so its changes arrive through onFieldChange.
            updateLiveDataRegistration(0, loading);
            if (loading != null) {
                loadingValue = (Boolean) loading.getValue();
            } else {
                loadingValue = null;
            }

            boolean isLoading = ViewDataBinding.safeUnbox(loadingValue);
            if ((dirty & 7) != 0) {
                if (isLoading) {
                    dirty |= 16;
                } else {
                    dirty |= 8;
                }
            }

            // safeUnbox maps a null value to false, so the bar becomes GONE (8) unless loading is
            // true, in which case it stays VISIBLE (0).
            if (!isLoading) {
                visibility = 8;
            }
        } else {
            viewModel = null;
        }


        if ((dirty & 7) != 0) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        boolean changed = false;

        LiveData data = (LiveData) object;
        // Only fieldId 0, a whole-value change of the LiveData, marks bit 1; other ids return
        // false without scheduling a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
            return changed;
        }

        return changed;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the viewModel variable, as setViewModel reports it.
        if (variableId == 24) {
            setViewModel((PurchaseReceiptViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PurchaseReceiptViewModel purchaseReceiptViewModel) {
        this.viewModel = purchaseReceiptViewModel;
        synchronized (this) {
            // Bit 2 lies inside mask 7, so the next pass re-registers loading on the new model and
            // refreshes the bar.
            this.dirtyFlags |= 2;
        }
        // 24 is the same id that setVariable matches.
        notifyPropertyChanged(24);
        requestRebind();
    }
}
