/*
 * Binds the forgot-customer-number screen to its view model: the email field mirrors
 * viewModel.input in both directions, the submit button is disabled and the progress bar shown
 * while viewModel.isLoading holds true, and a submit click either posts an invalid-email event or
 * starts the request coroutine. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the same lock and
 * rewrites just the views whose mask they touch. Bits 0x1 and 0x4 are the two isLoading
 * registrations, 0x2 is input, 0x8 is the view model and 0x10 is the first pass. Every view model
 * read is guarded by a null check, so bound values and clicks do nothing until setViewModel has
 * run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.DateUtils;
import app.ui.listener.PositionClickListener;
import app.userlogin.forgotcustomernumber.ForgotCustomerNumberCoroutine;

import com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberViewModel;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.textfield.TextInputEditText;

import app.cache.OneTimeValue;
import kotlin.text.StringsKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implements OnPositionClick so that the submit button's PositionClickListener, which is built
 * with this binding as its target, can bring the click back into onPositionClick.
 */
public class ForgotCustomerNumberBindingImpl extends ForgotCustomerNumberBindingBase implements PositionClickListener.OnPositionClick {

    /**
     * Maps the ids of layout views that carry no binding tag to their slots in the bindings array,
     * here slots 4 to 7, so that mapBindings can find them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ScrollView from slot 0. It is held so that its binding tag can be cleared in the
     * constructor.
     */
    public final ScrollView mboundView0;
    /** The view model setViewModel was given; the fragment sets it through setViewModel. */
    public ForgotCustomerNumberViewModel mViewModel;
    /**
     * Email field from slot 2. executeBindings writes it through setText, and textChangedListener
     * reads it back after each edit.
     */
    @NonNull
    public final TextInputEditText emailInput;
    /**
     * Submit-button listener. It is created once in the constructor and attached only on the first
     * pass or after invalidateAll.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    // Writes the edited text back into viewModel.input
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        // Runs after each text edit. With no view model, or with no input LiveData, the edit is
        // dropped and only the view keeps it.
        @Override
        public void onChange() {
            String input = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            ForgotCustomerNumberViewModel viewModel = ForgotCustomerNumberBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.input
                MutableLiveData<java.lang.String> viewModelInput = viewModel.input;
                // viewModel.input != null
                boolean viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {
                    // setValue needs the main thread, which is where text watchers run. The new
                    // value sets bit 0x2, and the rebind's setText finds the text already equal,
                    // so no edit loop starts.
                    viewModelInput.setValue(input);
                }
            }
        }
    };
    /**
     * The constructor overwrites this with 0x10, so the first executeBindings sees only the
     * first-pass bit, and every mask below includes that bit.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.customerEmailEditText, 5);
        sViewsWithIds.put(R.id.instructionsTextView, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }

    /**
     * Collects the 8 views of the inflated layout, tagged views by their index and the rest
     * through sViewsWithIds, and hands the array to the private constructor.
     */
    public ForgotCustomerNumberBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ForgotCustomerNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable fields, local ids 0 to 2, that the base tracks for
        // onFieldChange. The casts fix which slot becomes which base-class view, for example
        // bindings[3] becomes submitButton and bindings[1] becomes progressBar.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (android.widget.Button) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ProgressBar) bindings[1]
        );
        // The layout tags were needed only to find the slots, so clearing them frees the views'
        // own tags.
        this.submitButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.emailInput = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.emailInput.setTag(null);
        this.progressBar.setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback5 = new PositionClickListener(this, 1);
        // handle dirty flags
        synchronized (this) {
            // Only the first-pass bit is set. The rebind that follows wires the listeners and
            // reads whatever view model is present by then.
            mDirtyFlags = 0x10L;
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
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 1:
                return onChangeViewModelInput((MutableLiveData) object, fieldId);
            case 2:
                return onChangeViewModelIsLoading1((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData changes arrive with fieldId 0, so any other id is ignored. Bit 0x1 drives the
     * submit button's enabled state.
     */
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 drives the email field's text.
     */
    private boolean onChangeViewModelInput(MutableLiveData ViewModelInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * This is the second registration of the same isLoading LiveData, under field id 2. Its bit
     * 0x4 drives only the progress bar.
     */
    private boolean onChangeViewModelIsLoading1(androidx.lifecycle.LiveData ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock. A change that arrives during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityViewModelIsLoadingView0View8 = 0;
        boolean viewModelIsLoadingGetValueNot = false;
        com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberViewModel viewModel = mViewModel;
        boolean viewModelInputJavaLangObjectNull = false;
        java.lang.String viewModelInputGetValue = null;
        boolean viewModelIsLoadingGetValueViewVISIBLEViewGONE = false;
        boolean viewModelIsLoadingGetValueViewVISIBLEViewGONE1 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        MutableLiveData<java.lang.String> viewModelInput = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0x1f is the union of all five bits, so nothing is read when none of them is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers the first pass, the view model and the isLoading registration under id
            // 0, and decides the submit button's state.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel != null
                    viewModelInputJavaLangObjectNull = (viewModel) != (null);

                if (viewModelInputJavaLangObjectNull) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registers the current view model's isLoading under id 0 on every pass, so a new
                // view model replaces the observed LiveData. A null value stops the observation.
                updateLiveDataRegistration(0, viewModelIsLoading);

                if ((viewModelIsLoading) != (null)) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueViewVISIBLEViewGONE1 = safeUnbox(viewModelIsLoadingGetValue);
                // safeUnbox maps null to false, so a missing view model or an unset value leaves
                // the button enabled. Example: isLoading true gives setEnabled(false).
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsLoadingGetValueViewVISIBLEViewGONE1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read !viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValueNot = !viewModelIsLoadingGetValueViewVISIBLEViewGONE1;
            }
            // 0x1a covers the first pass, the view model and the input LiveData.
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read viewModel != null
                    viewModelInputJavaLangObjectNull = (viewModel) != (null);

                if (viewModelInputJavaLangObjectNull) {
                    // read viewModel.input
                    viewModelInput = viewModel.input;
                }
                updateLiveDataRegistration(1, viewModelInput);

                if ((viewModelInput) != (null)) {
                    // read viewModel.input.getValue()
                    viewModelInputGetValue = viewModelInput.getValue();
                }
            }
            // 0x1c covers the first pass, the view model and the isLoading registration under id
            // 2. It reads the same LiveData as above but keeps a separate bit for the progress
            // bar.
            if ((dirtyFlags & 0x1cL) != 0) {




                    // read viewModel != null
                    viewModelInputJavaLangObjectNull = (viewModel) != (null);

                if (viewModelInputJavaLangObjectNull) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(2, viewModelIsLoading);

                if ((viewModelIsLoading) != (null)) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueViewVISIBLEViewGONE = safeUnbox(viewModelIsLoadingGetValue);
                // Example: isLoading true makes the progress bar View.VISIBLE, while false or null
                // makes it View.GONE, so the bar takes no layout space.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsLoadingGetValueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    visibilityViewModelIsLoadingView0View8 = ((viewModelIsLoadingGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The button is disabled exactly while isLoading is true, so a second submit can't be
            // clicked during that time.
            this.submitButton.setEnabled(viewModelIsLoadingGetValueNot);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener and the text watcher are attached once, on the first pass or after
            // invalidateAll. Setting a new view model doesn't attach them again.
            this.submitButton.setOnClickListener(mCallback5);
            // Only the after-change callback is given, and textChangedListener pushes each edit
            // into viewModel.input.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, textChangedListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setText leaves the field as it is when the text already matches, which keeps the
            // cursor in place and avoids a loop with the watcher.
            TextViewBindingAdapter.setText(this.emailInput, viewModelInputGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.progressBar.setVisibility(visibilityViewModelIsLoadingView0View8);
        }
    }

    /**
     * Handles the submit click. sourceId is not checked, and the single listener passes 1. Nothing
     * happens without a view model or with a null input value.
     */
    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.input.getValue() != null
        boolean viewModelInputJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {








            viewModelInputJavaLangObjectNull = (viewModel.input.getValue()) != (null);
            if (viewModelInputJavaLangObjectNull) {
                // An input rejected by the check posts an event, anything else starts the request
                String input = viewModel.input.getValue();
                String trimmedInput;
                Boolean validEmail;
                // The trim result is never null, so validEmail is null only when input is null.
                // Because of the trim, leading or trailing spaces never reach the check.
                if (input != null && (trimmedInput = StringsKt.trim((CharSequence) input).toString()) != null) {
                    validEmail = DateUtils.isValidEmail(trimmedInput);
                } else {
                    validEmail = null;
                }
                // Only an explicit false posts the event, and true or null both start the request.
                // Example: for input "  x " the check sees "x", and if it returns false the event
                // is posted and no coroutine starts.
                if (Boolean.FALSE.equals(validEmail)) {
                    // postValue hands the wrapped true to the event's observers on the main
                    // thread.
                    viewModel.invalidEmailEvent.postValue(new OneTimeValue<>(Boolean.TRUE));
                } else {
                    // Starts ForgotCustomerNumberCoroutine in the view model's scope, so it is
                    // cancelled when the view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForgotCustomerNumberCoroutine(viewModel, null));
                }
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is part of all three masks, so a new view model refreshes the button, the text
            // and the progress bar and re-registers its LiveData.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the viewModel variable, id 24, before the rebind is requested.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /** BR id 24 is the viewModel variable, the only one this layout has. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 24) {
            setViewModel((ForgotCustomerNumberViewModel) variable);
            return true;
        }
        return false;
    }

    /** Sets the first-pass bit again, which every mask includes, so all views are rewritten. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
}
