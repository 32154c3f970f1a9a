/*
 * Binds the change-password form to its view model in both directions. Each of five LiveData
 * values (confirm, loading, current, new, validation result) owns one bit in dirtyFlags.
 * onFieldChange sets that bit, requestRebind schedules executeBindings, and executeBindings
 * rereads only the values whose masks match and writes them into the views. Typing flows back
 * through the three InverseBindingListener watchers into the MutableLiveData. A click on the
 * submit button reaches onPositionClick, which starts the update in the view model's scope. Bit 32
 * marks a new view model and bit 64 a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.rentalia.gc_sng_ui.change_password.ChangePasswordViewModel;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.DateUtils;
import analytics.events.AnalyticsEvent;
import app.changepassword.ChangePasswordCoroutine;
import app.ui.listener.PositionClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class ChangePasswordBindingImpl extends ChangePasswordBinding implements PositionClickListener.OnPositionClick {
    /**
     * Views that have an id but no bound expression. They take slots 6 to 9, after the six bound
     * slots 0 to 5, so mapBindings can return them in its ten-slot array.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    // Writes the edited text back into the view model.
    public InverseBindingListener currentPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Both the view model and its LiveData are checked for null, so typing before
            // setViewModel is called changes nothing. Otherwise the new value comes back through
            // onFieldChange as bit 4 and then setText, which leaves equal text alone, so the cycle
            // stops there.
            String text = TextViewBindingAdapter.getTextString(currentPasswordInput);
            ChangePasswordViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> currentPassword = viewModel.currentPassword;
                if (currentPassword != null) {
                    currentPassword.setValue(text);
                }
            }
        }
    };
    public InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the current-password watcher, ending in bit 8 of dirtyFlags.
            String text = TextViewBindingAdapter.getTextString(newPasswordInput);
            ChangePasswordViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> newPassword = viewModel.newPassword;
                if (newPassword != null) {
                    newPassword.setValue(text);
                }
            }
        }
    };
    public InverseBindingListener confirmPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path again, ending in bit 1 of dirtyFlags.
            String text = TextViewBindingAdapter.getTextString(confirmPasswordInput);
            ChangePasswordViewModel viewModel = ChangePasswordBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> confirmPassword = viewModel.confirmPassword;
                if (confirmPassword != null) {
                    confirmPassword.setValue(text);
                }
            }
        }
    };
    /**
     * Starts at -1 so every bit is set until the constructor narrows it to 64. The bits are 1
     * confirm, 2 loading, 4 current, 8 new, 16 validation, 32 view model and 64 full rebind. Every
     * read and write takes the lock on this.
     */
    public long dirtyFlags = -1L;
    public final ScrollView scrollView;
    public final TextInputEditText currentPasswordInput;
    public final TextInputEditText newPasswordInput;
    public final TextInputEditText confirmPasswordInput;
    /**
     * The single listener for the submit button; its clicks arrive in onPositionClick.
     */
    public final View.OnClickListener clickListener;

    static {
        viewsWithIds.put(R.id.constraintLayout, 6);
        viewsWithIds.put(R.id.editTextCurrentPassword, 7);
        viewsWithIds.put(R.id.editTextNewPassword, 8);
        viewsWithIds.put(R.id.editTextConfirmPassword, 9);
    }

    public ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 10 covers the six bound views plus the four id-only views in
        // viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewsWithIds));
    }

    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The mapBindings slots are 0 scroll view, 1 progress bar, 2 to 4 the password inputs, 5
        // the submit button, and 6 to 9 the views in viewsWithIds. The 5 is the number of observed
        // LiveData fields, matching local field ids 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5, (Button) bindings[5], (ConstraintLayout) bindings[6], (TextInputLayout) bindings[9], (TextInputLayout) bindings[7], (TextInputLayout) bindings[8], (ProgressBar) bindings[1]);
        this.submitButton.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.currentPasswordInput = (TextInputEditText) bindings[2];
        this.currentPasswordInput.setTag(null);
        this.newPasswordInput = (TextInputEditText) bindings[3];
        this.newPasswordInput.setTag(null);
        this.confirmPasswordInput = (TextInputEditText) bindings[4];
        this.confirmPasswordInput.setTag(null);
        this.progressBar.setTag(null);
        // Lets this binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Only the full-rebind bit is needed here, because every mask in executeBindings
            // includes 64. The first pass therefore registers the observers, attaches the
            // listeners and writes every view.
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }

    /**
     * The position argument is not checked, since the submit button is the only view using this
     * listener. With no view model bound, the click does nothing. Otherwise the update event is
     * tracked first, then the coroutine is launched in the view model's scope, so it is cancelled
     * along with the view model.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        ChangePasswordViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            DateUtils.trackEvent(viewModel.ealManager, AnalyticsEvent.UpdatePassword, null, 2, null);
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChangePasswordCoroutine(viewModel, null));
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags under the lock. A change that arrives while views are being
        // written then sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ChangePasswordViewModel viewModel = this.viewModel;
        String confirmPasswordValue = null;
        int progressVisibility = 0;
        String currentPasswordValue = null;
        String newPasswordValue = null;
        boolean submitEnabled = false;
        // 127 is the union of all seven bits. Each inner test is one LiveData's own bit plus 32
        // and 64, so a new view model or a full rebind rereads everything. Example: with only bit
        // 4 set, 4 & 100 != 0, so only the current password is read and written.
        if ((dirtyFlags & 127) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData viewmodelConfirmPassword = viewModel != null ? viewModel.confirmPassword : null;
                // Registering under local field id 0 (and 1 to 4 below) routes this LiveData's
                // later changes to the matching case in onFieldChange. Passing null drops the old
                // observer when there is no view model.
                updateLiveDataRegistration(0, viewmodelConfirmPassword);
                if (viewmodelConfirmPassword != null) {
                    confirmPasswordValue = (String) viewmodelConfirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData viewmodelLoading = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(1, viewmodelLoading);
                // safeUnbox turns a missing value into false, so the progress bar stays hidden
                // until loading is true. The values 0 and 8 are View.VISIBLE and View.GONE.
                boolean loading = ViewDataBinding.safeUnbox(viewmodelLoading != null ? (Boolean) viewmodelLoading.getValue() : null);
                dirtyFlags |= loading ? 256 : 128;
                progressVisibility = loading ? 0 : 8;
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData viewmodelCurrentPassword = viewModel != null ? viewModel.currentPassword : null;
                updateLiveDataRegistration(2, viewmodelCurrentPassword);
                if (viewmodelCurrentPassword != null) {
                    currentPasswordValue = (String) viewmodelCurrentPassword.getValue();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                LiveData viewmodelNewPassword = viewModel != null ? viewModel.newPassword : null;
                updateLiveDataRegistration(3, viewmodelNewPassword);
                if (viewmodelNewPassword != null) {
                    newPasswordValue = (String) viewmodelNewPassword.getValue();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData viewmodelValidationResult = viewModel != null ? viewModel.validationResult : null;
                updateLiveDataRegistration(4, viewmodelValidationResult);
                Pair validationResult = viewmodelValidationResult != null ? (Pair) viewmodelValidationResult.getValue() : null;
                // The submit button is enabled only when the validation pair exists and its first
                // value is true. A null pair and a null first value both give false.
                submitEnabled = ViewDataBinding.safeUnbox(validationResult != null ? (Boolean) validationResult.getFirst() : null);
            }
        }
        if ((dirtyFlags & 112) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // The click listener and text watchers are attached only on a full rebind, so they are set
        // once rather than on every change.
        if ((dirtyFlags & 64) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.currentPasswordInput, null, null, null, this.currentPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, this.newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.confirmPasswordWatcher);
        }
        // Each field's text is written only when its own bit, 32 or 64 is set.
        // TextViewBindingAdapter.setText skips text equal to what is already shown, which stops
        // the watcher from feeding the same value back.
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.currentPasswordInput, currentPasswordValue);
        }
        if ((dirtyFlags & 104) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordInput, newPasswordValue);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPasswordValue);
        }
        if ((dirtyFlags & 98) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
    }

    /**
     * Any set bit, including the full-rebind bit, means executeBindings still has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the one given to updateLiveDataRegistration. Returning true tells
        // the library that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelConfirmPassword((MutableLiveData) object, fieldId);
            case 1:
                return onChangeViewmodelLoading((LiveData) object, fieldId);
            case 2:
                return onChangeViewmodelCurrentPassword((MutableLiveData) object, fieldId);
            case 3:
                return onChangeViewmodelNewPassword((MutableLiveData) object, fieldId);
            case 4:
                return onChangeViewmodelValidationResult((MediatorLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewmodelConfirmPassword(MutableLiveData viewmodelConfirmPassword, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; any other id is ignored, here
        // and in the four handlers below.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewmodelLoading(LiveData viewmodelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewmodelCurrentPassword(MutableLiveData viewmodelCurrentPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewmodelNewPassword(MutableLiveData viewmodelNewPassword, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewmodelValidationResult(MediatorLiveData viewmodelValidationResult, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setViewModel(ChangePasswordViewModel ViewModel) {
        // Bit 32 is in every read mask, so all five values are reread and re-registered against
        // the new view model. Passing null unregisters them, empties the fields, disables the
        // button and hides the progress bar.
        this.viewModel = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    /** BR id 24 is the viewModel variable, the only one this layout has. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 24) {
            setViewModel((ChangePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    /** Sets the full-rebind bit again, which every mask includes, so all views are rewritten. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64L;
        }
        requestRebind();
    }
}
