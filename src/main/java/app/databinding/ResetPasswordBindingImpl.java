/*
 * Binds the reset-password screen to its view model: the input field mirrors viewModel.input in
 * both directions, the progress bar follows viewModel.isLoading, and the input layout's counter is
 * set from inputRules and inputValidator. A submit click either launches the reset coroutine or
 * sets an error event. Bit 0x1 is the input LiveData, 0x2 is isLoading, 0x4 is the view model and
 * 0x8 is the first pass. LiveData callbacks and setters set bits and request a rebind, and
 * executeBindings takes and clears them under a lock. The counter values are plain reads that are
 * not observed, so they refresh only when the view model is set or all bindings are invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.ui.listener.PositionClickListener;
import app.resetpassword.ResetPasswordCoroutine;

import com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordViewModel;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.textfield.TextInputEditText;

import app.cache.OneTimeValue;
import app.cache.ErrorType;
import app.cache.Result;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Implements OnPositionClick so that the submit button's PositionClickListener, built with this
 * binding, can bring clicks here.
 */
public class ResetPasswordBindingImpl extends ResetPasswordBindingBase implements PositionClickListener.OnPositionClick {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public final ScrollView mboundView0;
    /** The view model setViewModel was given; the fragment sets it through setViewModel. */
    public ResetPasswordViewModel mViewModel;
    /**
     * Slot 3 is the target of setText and the source that textChangedListener reads.
     */
    @NonNull
    public final TextInputEditText inputField;
    @Nullable
    public final View.OnClickListener mCallback3;
    // Writes the edited text back into viewModel.input
    public InverseBindingListener textChangedListener = new InverseBindingListener() {
        // Each edit is written into viewModel.input with setValue. With no view model or no input
        // LiveData, the edit stays only in the view.
        @Override
        public void onChange() {
            String input = TextViewBindingAdapter.getTextString(inputField);
            // localize variables for thread safety
            ResetPasswordViewModel viewModel = ResetPasswordBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.input
                MutableLiveData<java.lang.String> viewModelInput = viewModel.input;
                // viewModel.input != null
                boolean viewModelInputJavaLangObjectNull = (viewModelInput) != (null);
                if (viewModelInputJavaLangObjectNull) {
                    viewModelInput.setValue(input);
                }
            }
        }
    };
    /**
     * The constructor replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.resetInstructionsTextView, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }

    public ResetPasswordBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable fields: input under id 0 and isLoading under id 1. bindings[2] is the input
        // layout, bindings[4] is the submit button and bindings[1] is the progress bar.
        super(bindingComponent, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ProgressBar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.Button) bindings[4]
        );
        this.inputLayout.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.inputField = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.inputField.setTag(null);
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback3 = new PositionClickListener(this, 1);
        // handle dirty flags
        synchronized (this) {
            // Only the first-pass bit is set, and the rebind wires the watcher and the listener.
            mDirtyFlags = 0x8L;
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
        // The local field ids follow the registrations in executeBindings: 0 is input and 1 is
        // isLoading.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelInput((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelInput(MutableLiveData ViewModelInput, int fieldId) {
        // LiveData changes arrive with fieldId 0, and only that id sets bit 0x1 for the input
        // text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData ViewModelIsLoading, int fieldId) {
        // Bit 0x2 drives the progress bar's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so changes made during this pass get their
        // own rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int visibilityViewModelIsLoadingView0View8 = 0;
        com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
        boolean viewModelInputJavaLangObjectNull = false;
        java.lang.String viewModelInputGetValue = null;
        int inputLayoutCounterMaxLength = 0;
        boolean boolean1 = false;
        boolean viewModelIsLoadingGetValueViewVISIBLEViewGONE = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        MutableLiveData<java.lang.String> viewModelInput = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc means the view model was set or this is the first pass. Later changes to
            // inputRules or the validator don't reach the layout until the next setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {

                    // read viewModel != null
                    viewModelInputJavaLangObjectNull = (viewModel != null);
                // Without a view model the counter ends up disabled with a maximum of 0.
                if (viewModelInputJavaLangObjectNull) {


                    // read viewModel.inputRules.getMaxLength()
                    inputLayoutCounterMaxLength = viewModel.inputRules.getMaxLength();


                    // read !viewModel.inputValidator.isValid()
                    boolean1 = !viewModel.inputValidator.isValid();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {


                    // read viewModel != null
                    viewModelInputJavaLangObjectNull = (viewModel) != (null);

                if (viewModelInputJavaLangObjectNull) {
                    // read viewModel.input
                    viewModelInput = viewModel.input;
                }
                // Registers the current input LiveData under id 0, so a new view model's input is
                // observed. With no view model, null is registered.
                updateLiveDataRegistration(0, viewModelInput);

                if ((viewModelInput) != (null)) {
                    // read viewModel.input.getValue()
                    viewModelInputGetValue = viewModelInput.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {




                    // read viewModel != null
                    viewModelInputJavaLangObjectNull = (viewModel) != (null);

                if (viewModelInputJavaLangObjectNull) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Registers isLoading under id 1 in the same way.
                updateLiveDataRegistration(1, viewModelIsLoading);

                if ((viewModelIsLoading) != (null)) {
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }


                // read safeUnbox(viewModel.isLoading.getValue())
                viewModelIsLoadingGetValueViewVISIBLEViewGONE = safeUnbox(viewModelIsLoadingGetValue);
                // safeUnbox maps null to false. Example: isLoading true gives View.VISIBLE,
                // otherwise View.GONE.
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGetValueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    visibilityViewModelIsLoadingView0View8 = ((viewModelIsLoadingGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The counter is shown while the validator reports the input as not valid. Example:
            // isValid() false enables it with inputRules' maximum length.
            this.inputLayout.setCounterEnabled(boolean1);
            this.inputLayout.setCounterMaxLength(inputLayoutCounterMaxLength);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setText skips the write when the text already matches, so the watcher's own edits
            // don't loop back.
            TextViewBindingAdapter.setText(this.inputField, viewModelInputGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The watcher and the click listener are attached once, on the first pass or after
            // invalidateAll.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, textChangedListener);
            this.submitButton.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.progressBar.setVisibility(visibilityViewModelIsLoadingView0View8);
        }
    }

    /**
     * Handles the submit click. sourceId is not checked, and nothing happens without a view model.
     */
    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // Launch the reset request, otherwise post an error event
            String input = viewModel.input.getValue();
            // Java groups this as (input is non-null and its length equals the maximum) or the
            // validator is valid. Example: with a maximum of 6, input "123456" launches even if
            // isValid() is false, and a null input still launches when isValid() is true.
            if (input != null && input.length() == viewModel.inputRules.getMaxLength() || viewModel.inputValidator.isValid()) {
                // Runs ResetPasswordCoroutine in the view model's scope, so it is cancelled when
                // the view model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResetPasswordCoroutine(viewModel, null));
            } else {
                // setValue rather than postValue, so observers get the error right away. This is
                // safe to call here because the click handler runs on the main thread.
                MutableLiveData viewModelErrorEvent = viewModel.errorEvent;
                String name = ResetPasswordViewModel.class.getName();
                ErrorType errorType = ErrorType.ParseError.INSTANCE;
                // The error names ResetPasswordViewModel as its source and carries
                // ErrorType.ParseError, and its third argument is null.
                Result.Error result = new Result.Error(name, errorType, null);
                viewModelErrorEvent.setValue(new OneTimeValue<>(result));
            }
        }
    }

    @Override
    public void setViewModel(@Nullable com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in the 0xc, 0xd and 0xe masks, so a new view model refreshes the counter, the
            // text and the progress bar.
            mDirtyFlags |= 0x4L;
        }
        // 24 is the viewModel id, the same one setVariable accepts.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /** BR id 24 is the viewModel variable, the only one this layout has. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 24) {
            setViewModel((ResetPasswordViewModel) variable);
            return true;
        }
        return false;
    }

    /** Sets the first-pass bit again, which every mask includes, so all views are rewritten. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
