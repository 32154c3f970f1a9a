/*
 * Binds the startup screen to a StartupViewModel. It observes the view model's loading and
 * startupComplete LiveData and shows or hides the progress bar, action button and images from
 * their values. setViewModel, LiveData changes reported through onFieldChange, and the initial
 * bind each set one bit of mDirtyFlags; executeBindings snapshots and clears them and updates only
 * the views tied to the set bits. A click on the action button, routed through a
 * PositionClickListener, resets startupComplete and launches the app data fetch in the view
 * model's coroutine scope.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.startup.FetchAppDataContinuation;
import app.ui.listener.PositionClickListener;

import com.rentalia.gc_sng_ui.startup.StartupViewModel;
import com.rentalia.stewarts_gc.R;

public class StartupBindingImpl extends StartupBinding implements PositionClickListener.OnPositionClick {

    public static final android.util.SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the garden centre logo is found by id, at slot 5; slot 0 is the root and slots 1 to
        // 4 are tagged views.
        sViewsWithIds.put(R.id.garden_centre_logo, 5);
    }
    
    /**
     * The one click listener, sending id 1; it is made in the constructor and attached on the
     * initial bind.
     */
    public final android.view.View.OnClickListener mCallback1;
    
    // 0x1: loading LiveData, 0x2: startup-complete LiveData, 0x4: view model, 0x8: initial bind
    public long mDirtyFlags = -1L;
    
    @Override
    public final void onPositionClick(int viewID, android.view.View view) {
        // The id is not checked because only one listener calls this method; with no view model
        // set, the click does nothing.
        StartupViewModel viewModel = mViewModel;
        boolean isVmAvailable = viewModel != null;
        if (isVmAvailable) {
            // postValue delivers the value later on the main thread, so the false arrives as a
            // LiveData change that hides the action button and shows both images on the next pass.
            viewModel.startupComplete.postValue(Boolean.FALSE);
            // launch the startup data fetch in the view model's scope
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchAppDataContinuation(viewModel, null));
        }
    }
    
    
    public StartupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    
    private StartupBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 covers two observed slots, 0 for loading and 1 for startupComplete. Bindings
        // slots: 0 root, 1 progress bar, 2 first image, 3 second image, 4 action button, 5 the
        // logo found by id.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            );
        this.actionButton.setTag(null);
        this.contentLayout.setTag(null);
        this.logoImageView.setTag(null);
        this.secondImageView.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback1 = new PositionClickListener(this, 1);
        synchronized(this) {
                // Narrows the -1 start value to the initial-bind bit, which lies in both 0xd and
                // 0xe, so the first pass reads both LiveData values and attaches the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(StartupViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is loading and slot 1 is startupComplete; fieldId 0 means the whole value
        // changed, and returning true asks for another pass.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so a single pass works against one view model even if setViewModel runs
        // meanwhile.
        StartupViewModel viewModel = mViewModel;
        LiveData<Boolean> vmLoading = null;
        boolean vmLoadingBoolean = false;
        int vmLoadingVisibleGone = 0;
        LiveData<Boolean> vmStartupComplete = null;
        boolean vmStartupCompleteBoolean = false;
        int vmStartupCompleteVisibleGone = 0;
        int vmStartupCompleteGoneVisible = 0;
        
        if ((dirtyFlags & 0xfL) != 0) {
        
        
            if ((dirtyFlags & 0xdL) != 0) {
            
                    // read viewModel.loading
                    vmLoading = viewModel != null ? viewModel.loading : null;
                    // Moves the slot 0 observer onto this LiveData; a null view model leaves the
                    // slot unobserved.
                    updateLiveDataRegistration(0, vmLoading);
                
                    // read viewModel.loading value
                    vmLoadingBoolean = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.getValue() : null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(vmLoadingBoolean) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                // Example: loading true shows the progress bar; false, or a null value that
                // safeUnbox turns into false, hides it with GONE.
                vmLoadingVisibleGone = vmLoadingBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xeL) != 0) {
            
                    // read viewModel.startupComplete
                    vmStartupComplete = viewModel != null ? viewModel.startupComplete : null;
                    // Moves the slot 1 observer onto this LiveData, in the same way as slot 0.
                    updateLiveDataRegistration(1, vmStartupComplete);
                
                    // read viewModel.startupComplete value
                    vmStartupCompleteBoolean = ViewDataBinding.safeUnbox(vmStartupComplete != null ? vmStartupComplete.getValue() : null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(vmStartupCompleteBoolean) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                // Example: startupComplete true shows the action button and hides both images;
                // false or null hides the button and shows the images.
                vmStartupCompleteVisibleGone = vmStartupCompleteBoolean ? View.VISIBLE : View.GONE;
                vmStartupCompleteGoneVisible = vmStartupCompleteBoolean ? View.GONE : View.VISIBLE;
            }
        }
        // The listener is set only on the initial bind, because mCallback1 is final.
        if ((dirtyFlags & 0x8L) != 0) {
            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.actionButton.setVisibility(vmStartupCompleteVisibleGone);
            this.logoImageView.setVisibility(vmStartupCompleteGoneVisible);
            this.secondImageView.setVisibility(vmStartupCompleteGoneVisible);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setVisibility(vmLoadingVisibleGone);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but it lies in both 0xd and 0xe, so all views and both
                // registrations are refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * The one variable is viewModel (id 24, as setViewModel notifies).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (24 == variableId) {
            setViewModel((StartupViewModel) variable);
            return true;
        }
        return false;
    }
}
