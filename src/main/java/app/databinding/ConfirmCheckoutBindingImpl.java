/*
 * Binds the confirm-checkout layout to its view model. The loading LiveData, observed in local
 * slot 0, decides whether the progress bar is VISIBLE or GONE, and two click listeners route
 * button presses into onPositionClick by index. Index 1 launches PayAtTillCoroutine on the view
 * model's scope with the main dispatcher, and index 2 sets a one-shot checkoutResult event.
 * setViewModel, the LiveData callback and invalidateAll each set bits in dirtyFlags under the
 * lock, and executeBindings takes and clears them before touching the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.cache.OneTimeValue;
import app.ui.AppDataViewModel;
import app.ui.listener.PositionClickListener;
import app.checkout.PayAtTillCoroutine;

import com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutViewModel;
import com.rentalia.stewarts_gc.R;
import androidx.databinding.DataBindingComponent;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class ConfirmCheckoutBindingImpl extends ConfirmCheckoutBinding implements PositionClickListener.OnPositionClick {

    /**
     * Slots 4 to 10 of the bindings array come from these ids. Slots 0 to 3 hold the root layout,
     * the progress bar and the two buttons.
     */
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.cardView, 4);
        sViewIdMap.put(R.id.textViewItemCount, 5);
        sViewIdMap.put(R.id.textViewSubTotal, 6);
        sViewIdMap.put(R.id.view, 7);
        sViewIdMap.put(R.id.textViewTotalAmountLabel, 8);
        sViewIdMap.put(R.id.textViewTotal, 9);
        sViewIdMap.put(R.id.textViewContinueScan, 10);
    }
    // listeners
    public final View.OnClickListener checkoutClickListener;
    public final View.OnClickListener cancelClickListener;
    /**
     * The bits are 0x1 for loading, 0x2 for viewModel and 0x4 for the first pass. The constructor
     * overwrites the starting -1L with 0x4 alone.
     */
    public long dirtyFlags = -1L;

    public ConfirmCheckoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 11 slots, for indices 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewIdMap));
    }

    private ConfirmCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[2]
                , (android.widget.Button) bindings[3]
                , (com.google.android.material.card.MaterialCardView) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[7]
        );
        // initialize
        this.checkoutButton.setTag(null);
        this.cancelButton.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingProgress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // checkoutClickListener carries index 2 and cancelClickListener index 1; executeBindings
        // decides which button gets each of them.
        this.checkoutClickListener = new PositionClickListener(this, 2);
        this.cancelClickListener = new PositionClickListener(this, 1);

        synchronized (this) {
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only one registered, through updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change (field id 0) sets bit 0x1 and returns true so that a rebind follows.
     * Other field ids are ignored.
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The stored field is a ConfirmCheckoutViewModel, so this assignment compiles only because
        // that type is usable as an AppDataViewModel, which exposes loading.
        AppDataViewModel viewModel = this.viewModel;
        int viewModelLoadingViewModelLoadingInvisibleInvisibleViewVISIBLEViewGONE = 0;

        // 0x7 means any of loading, viewModel or first pass, since all three feed the single
        // visibility value. Example: loading becomes true and bit 0x1 is set, so the mask matches
        // and the progress bar turns VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.loading
            LiveData viewModelLoading = null;
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            }
            // Registering again on every pass keeps slot 0 pointed at the current view model's
            // loading. A null view model, null LiveData or null value all unbox to false, which
            // gives GONE.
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
        // Click listeners are set only on passes that carry the first-pass bit.
        if ((dirtyFlags & 0x4L) != 0) {
            this.checkoutButton.setOnClickListener(this.cancelClickListener);
            this.cancelButton.setOnClickListener(this.checkoutClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingProgress.setVisibility(viewModelLoadingViewModelLoadingInvisibleInvisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int index, android.view.View view) {
        switch(index) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Nothing is launched without a view model. The coroutine runs in the view model's
                // scope, so it ends when that scope is cancelled.
                if (viewModelJavaLangObjectNull) {
                    // runs PayAtTillCoroutine on the view model's scope
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new PayAtTillCoroutine(viewModel, null));
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.checkoutResult.setValue(new OneTimeValue<>( true))
                boolean viewModelCheckoutResultSetValueNewOneTimeValueTrue = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelCheckoutResultSetValueNewOneTimeValueTrue = true;
                    // setValue delivers the one-shot event at once and needs the main thread,
                    // where click callbacks run.
                    viewModel.checkoutResult.setValue(new OneTimeValue<java.lang.Boolean>(viewModelCheckoutResultSetValueNewOneTimeValueTrue));
                }
                break;
            }
        }
    }
    // setters
    @Override
    public void setViewModel(com.rentalia.gc_sng_ui.confirm_checkout.ConfirmCheckoutViewModel ViewModel) {
        // Bit 0x2 makes the next pass read loading from the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // BR id of the viewModel variable
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, until executeBindings clears them.
            if (dirtyFlags != 0) {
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
            setViewModel((ConfirmCheckoutViewModel) variable);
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
