/*
 * Binds a check-username layout to a CheckUsernameViewModel. executeBindings copies the username
 * LiveData into the text field and turns the loading LiveData into the progress bar's visibility,
 * while an inverse text listener writes typed text back into username. Three buttons share
 * onPositionClick through PositionClickListener indices: one launches CheckUsernameNextStep, and
 * the other two raise one-shot events on the view model. Every change goes through the dirtyFlags
 * bit set: setters and LiveData callbacks set bits under the object lock and request a rebind, and
 * executeBindings takes and clears the bits, then rewrites only the views whose masks match.
 */
package app.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.cache.OneTimeValue;
import app.ui.listener.PositionClickListener;
import i.c.c.h0.checkusername.CheckUsernameNextStep;

import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameViewModel;
import com.rentalia.stewarts_gc.R;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class CheckUsernameBinding2 extends CheckUsernameBinding implements PositionClickListener.OnPositionClick {

    /**
     * Maps the layout ids of views that have no binding expression to slots 6 to 9 of the bindings
     * array; slots 0 to 5 hold the root and the views the layout binds.
     */
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.constraintLayout, 6);
        sViewIdMap.put(R.id.customerNumberTextInputLayout, 7);
        sViewIdMap.put(R.id.textViewHaveAnAccount, 8);
        sViewIdMap.put(R.id.imageView, 9);
    }
    // views
    public final ScrollView rootScrollView;
    // listeners
    public final View.OnClickListener checkUsernameClickListener;
    public final View.OnClickListener registerClickListener;
    public final View.OnClickListener forgotCustomerNumberClickListener;
    // Inverse Binding Event Handlers

    public InverseBindingListener usernameTextWatcher = new InverseBindingListener() {
        // On each text change, reads the field as a String and stores it into viewModel.username.
        // Nothing happens while the view model or its username LiveData is null. Once that
        // LiveData is observed, the update comes back through onFieldChange case 0 and sets bit
        // 0x1 for the next rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.username.getValue()
            String usernameValue = TextViewBindingAdapter.getTextString(usernameInput);
            CheckUsernameViewModel viewModel = CheckUsernameBinding2.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                MutableLiveData<String> viewModelUsername = viewModel.username;
                // viewModel.username != null
                boolean viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {
                    viewModelUsername.setValue(usernameValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor replaces this with the first-pass bit 0x8
     * before its first rebind request. The bits, as in the flag mapping below, are 0x1 for
     * username, 0x2 for loading, 0x4 for viewModel and 0x8 for the first pass.
     */
    public long dirtyFlags = -1L;

    public CheckUsernameBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a 10-slot array, which covers indices 0 to 9 as read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewIdMap));
    }

    /**
     * Slot 0 is the root ScrollView, and the other slots go to the base class in its parameter
     * order. The local field count 2 reserves LiveData slot 0 for username and slot 1 for loading.
     */
    private CheckUsernameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.Button) bindings[3]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[8]
        );
        // initialize
        this.usernameInput.setTag(null);
        this.nextButton.setTag(null);
        this.rootScrollView = (ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.forgotCustomerNumberButton.setTag(null);
        this.progressBar.setTag(null);
        this.registerButton.setTag(null);
        // Storing the binding under R.id.dataBinding on the root view lets it be found again from
        // that view.
        root.setTag(R.id.dataBinding, this);
        // Each listener carries the index that onPositionClick switches on. Index 1 launches
        // CheckUsernameNextStep, 2 posts errorEvent and 3 sets verificationSent.
        this.checkUsernameClickListener = new PositionClickListener(this, 1);
        this.registerClickListener = new PositionClickListener(this, 3);
        this.forgotCustomerNumberClickListener = new PositionClickListener(this, 2);

        // Only 0x8 is set here, and every mask in executeBindings includes it, so the first pass
        // reads both LiveData values and attaches all listeners.
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for username and 1 for
        // loading. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUsername((MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for a whole-object change (field id 0), after setting bit 0x1 so the next
     * executeBindings refreshes the text field. The true result tells the base class that a rebind
     * is needed.
     */
    private boolean onChangeViewModelUsername(
            MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;

        } return false;

    }

    /**
     * Follows the same pattern for loading, setting bit 0x2 so the next pass recomputes the
     * progress bar visibility.
     */
    private boolean onChangeViewModelLoading(
            androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;

        } return false;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means a change that arrives while the views
        // are being written sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CheckUsernameViewModel viewModel = this.viewModel;
        int viewModelLoadingViewModelLoadingInvisibleInvisibleViewVISIBLEViewGONE = 0;
        // viewModel.username.getValue()
        java.lang.String viewModelUsernameGetValue = null;

        // 0xf covers all four bits, and the inner masks pick each expression's inputs. Example:
        // after setViewModel alone (0x4), both 0xd and 0xe match, so both LiveData are read and
        // registered again for the new view model.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                // read viewModel.username
                LiveData viewModelUsername = null;
                if (viewModel != null) {
                    viewModelUsername = viewModel.username;
                }
                // Registering under slot 0 routes later username changes to onFieldChange case 0.
                // This runs even when viewModelUsername is null, so the slot always follows the
                // current view model.
                updateLiveDataRegistration(0, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameGetValue = (java.lang.String) viewModelUsername.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                // read viewModel.loading
                LiveData viewModelLoading = null;
                if (viewModel != null) {
                    viewModelLoading = viewModel.loading;
                }
                // Registering under slot 1 routes loading changes to onFieldChange case 1.
                // safeUnbox then turns a null LiveData or a null value into false, so null or
                // false gives GONE and only true gives VISIBLE.
                updateLiveDataRegistration(1, viewModelLoading);
                // viewModel.loading.getValue()
                boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (java.lang.Boolean) viewModelLoading.getValue() : null);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelLoadingGetValue) {
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if (viewModelLoadingGetValue) {
                    viewModelLoadingViewModelLoadingInvisibleInvisibleViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    viewModelLoadingViewModelLoadingInvisibleInvisibleViewVISIBLEViewGONE = android.view.View.GONE;
                }
            }
        }
        // 13 is the decimal form of 0xd, the same username, viewModel and first-pass mask used for
        // reading the username above.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, viewModelUsernameGetValue);
        }
        // The text watcher and click listeners are attached only on passes carrying 0x8, which are
        // set by the constructor and invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameTextWatcher);
            // With this wiring, nextButton reaches case 1, forgotCustomerNumberButton case 2 and
            // registerButton case 3 in onPositionClick.
            this.nextButton.setOnClickListener(this.checkUsernameClickListener);
            this.forgotCustomerNumberButton.setOnClickListener(this.forgotCustomerNumberClickListener);
            this.registerButton.setOnClickListener(this.registerClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setVisibility(viewModelLoadingViewModelLoadingInvisibleInvisibleViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int index, android.view.View view) {
        // index is the value each PositionClickListener was built with in the constructor.
        switch(index) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // This reads viewModel.username without a null check, so the view model must
                    // supply that LiveData for case 1.
                    java.lang.String username = viewModel.username.getValue();
                    // A null or empty username starts nothing, so a click while the field is blank
                    // is ignored.
                    if (username != null && username.length() > 0) {
                        // runs CheckUsernameNextStep on the view model's scope
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckUsernameNextStep(viewModel, username, null));
                    }
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.verificationSent.setValue(new OneTimeValue<>( true))
                boolean viewModelVerificationSentSetValueNewOneTimeValueTrue = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelVerificationSentSetValueNewOneTimeValueTrue = true;
                    // setValue stores and delivers the event at once and must run on the main
                    // thread, where click callbacks run.
                    viewModel.verificationSent.setValue(new OneTimeValue<java.lang.Boolean>(viewModelVerificationSentSetValueNewOneTimeValueTrue));
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.errorEvent.setValue(new OneTimeValue<>( true))
                boolean viewModelErrorEventSetValueNewOneTimeValueTrue = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelErrorEventSetValueNewOneTimeValueTrue = true;
                    // Unlike case 3, postValue hands the event to the main thread to be delivered
                    // later. A newer postValue made before delivery replaces this one.
                    viewModel.errorEvent.postValue(new OneTimeValue<java.lang.Boolean>(viewModelErrorEventSetValueNewOneTimeValueTrue));
                }
                break;
            }
        }
    }
    // setters
    @Override
    public void setViewModel(com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameViewModel ViewModel) {
        // Storing the view model alone does not update any view; bit 0x4 makes the next pass read
        // both LiveData from it.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        // BR id of the viewModel variable
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from the moment any bit is set until executeBindings takes the bits.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/

    /** BR id 24 is the viewModel variable, the only one this layout has. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 24) {
            setViewModel((CheckUsernameViewModel) variable);
            return true;
        }
        return false;
    }

    /** Sets the first-pass bit again, which every mask includes, so all views are rewritten. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
