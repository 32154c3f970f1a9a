/*
 * Binds the landing page: the progress bar is shown while viewModel.isLoading holds true, and the
 * action button posts an action event to the view model. Bit 0x1 is the observed isLoading
 * LiveData, 0x2 is the view model and 0x4 is the first pass. The setter and the LiveData callback
 * set bits and request a rebind, and executeBindings takes and clears them under a lock. Clicks
 * read the view model when they happen, so they do nothing until setViewModel has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.listener.PositionClickListener;

import com.rentalia.stewarts_gc.R;

import app.cache.OneTimeValue;

/**
 * Implements OnPositionClick so that the action button's PositionClickListener, built with this
 * binding, can call back into it.
 */
public class LandingPageBindingImpl extends LandingPageBinding implements PositionClickListener.OnPositionClick {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * The constructor replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barcodeView, 3);
        sViewsWithIds.put(R.id.textViewWelcome, 4);
    }

    public LandingPageBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LandingPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field, the isLoading LiveData under local id 0. bindings[0] is the root
        // ConstraintLayout and bindings[1] is the action button.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[3]
                , (android.widget.Button) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ProgressBar) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        this.actionButton.setTag(null);
        this.rootLayout.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback4 = new PositionClickListener(this, 1);
        // handle dirty flags
        synchronized (this) {
            // Only the first-pass bit is set. The rebind attaches the click listener and reads
            // isLoading if a view model is present.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
        // LiveData changes arrive with fieldId 0, and only that id marks bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change during this pass gets its own
            // rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityViewModelLoadingView0View8 = 0;
        com.rentalia.gc_sng_ui.landing_page.LandingPageViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        boolean viewModelLoadingGetValueViewVISIBLEViewGONE = false;

        // 0x7 covers all three bits, so every change re-reads isLoading and rewrites the progress
        // bar.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);

                if (viewModelJavaLangObjectNull) {
                    // read viewModel.isLoading
                    viewModelLoading = viewModel.isLoading;
                }
                // The registration follows the current view model's isLoading. With no view model,
                // null is registered and nothing is observed.
                updateLiveDataRegistration(0, viewModelLoading);

                if ((viewModelLoading) != (null)) {
                    // read viewModel.isLoading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelLoadingGetValueViewVISIBLEViewGONE = safeUnbox(viewModelLoadingGetValue);
                // safeUnbox maps null to false. Example: isLoading true gives View.VISIBLE, while
                // false or null gives View.GONE.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingGetValueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    visibilityViewModelLoadingView0View8 = ((viewModelLoadingGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the first pass or after invalidateAll. The listener reads
            // mViewModel at click time.
            this.actionButton.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(visibilityViewModelLoadingView0View8);
        }
    }

    /**
     * Does nothing without a view model. Otherwise it posts a true OneTimeValue to actionEvent,
     * and postValue delivers it on the main thread.
     */
    public final void _internalCallbackOnPositionClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.rentalia.gc_sng_ui.landing_page.LandingPageViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.actionEvent.postValue(new OneTimeValue<>(Boolean.TRUE));
        }
    }

    @Override
    public void setViewModel(@Nullable com.rentalia.gc_sng_ui.landing_page.LandingPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 is inside the 0x7 mask, so a new view model re-registers isLoading and redraws
            // the progress bar.
            mDirtyFlags |= 0x2L;
        }
        // 24 is the viewModel id, the same one setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }


    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // sourceId is passed along but not checked, and the single listener uses 1.
        _internalCallbackOnPositionClick(sourceId, callbackArg_0);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * The one variable is viewModel (id 24, as setViewModel notifies).
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (24 == variableId) {
            setViewModel((com.rentalia.gc_sng_ui.landing_page.LandingPageViewModel) variable);
            return true;
        }
        return false;
    }
}
