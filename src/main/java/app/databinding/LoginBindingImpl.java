/*
 * Binds a LoginViewModel to the login form in both directions. Five LiveData registrations
 * (password visibility, username, loading twice, password) each set their own bit in dirtyFlags
 * through onFieldChange; setViewModel and invalidateAll set bits too. executeBindings rewrites
 * only the views whose masks overlap the bits it takes. Text typed into the two inputs flows back
 * into the view model's MutableLiveData through the inverse listeners, and button clicks reach
 * onPositionClick, which calls into the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.cache.OneTimeValue;
import app.ui.listener.PositionClickListener;

import com.rentalia.gc_sng_ui.userlogin.login.LoginViewModel;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

@SuppressWarnings("ALL")
public class LoginBindingImpl extends LoginBindingBase implements PositionClickListener.OnPositionClick {

    /**
     * Slots 10 to 12 hold views found by id; the base constructor discards all three.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.constraintLayout, 10);
        viewIdMap.put(R.id.imageView, 11);
        viewIdMap.put(R.id.textViewHaveAnAccount, 12);
    }

    public final ScrollView scrollView;
    public final View.OnClickListener registerClickListener;
    public final View.OnClickListener resetPasswordClickListener;
    public final View.OnClickListener forgotCustomerNumberClickListener;
    public final View.OnClickListener loginClickListener;
    /**
     * Runs when the email text changes and writes the text into usernameInput. That write sets bit
     * 0x2 through onFieldChange and leads to a setText back into the same field, which
     * TextViewBindingAdapter.setText skips when the text is unchanged, so the loop ends.
     */
    public InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override()
        public void onChange() {
            String textvalue = TextViewBindingAdapter.getTextString(emailInput);
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> value = viewModel.usernameInput;
                if (value != null) {
                    value.setValue(textvalue);
                }
            }
        }
    };
    /**
     * Same round trip as the email watcher, for passwordInput and bit 0x10; with a null view model
     * or a null LiveData the typed text is not stored.
     */
    public InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override()
        public void onChange() {
            String textvalue = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> value = viewModel.passwordInput;
                if (value != null) {
                    value.setValue(textvalue);
                }
            }
        }
    };

    /**
     * Bits: 0x1 password visibility, 0x2 username, 0x4 and 0x8 loading, 0x10 password, 0x20 view
     * model, 0x40 full rebind; 0x80 to 0x400 only record branches in the local copy.
     */
    public long dirtyFlags = -1L;

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the ScrollView root, slots 1 to 9 are the tagged views and slots 10 to 12 come
        // from viewIdMap; 5 is the number of observer ids, 0 to 4.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[10], (TextInputEditText) bindings[3],
            (TextInputLayout) bindings[2], (Button) bindings[8], (ImageView) bindings[11],
            (Button) bindings[6], (TextInputEditText) bindings[5], (TextInputLayout) bindings[4],
            (ProgressBar) bindings[1], (Button) bindings[9], (Button) bindings[7],
            (TextView) bindings[12]);
        emailInput.setTag(null);
        emailLayout.setTag(null);
        forgotCustomerNumberButton.setTag(null);
        loginButton.setTag(null);
        scrollView = (ScrollView) bindings[0];
        scrollView.setTag(null);
        passwordInput.setTag(null);
        passwordLayout.setTag(null);
        progressBar.setTag(null);
        registerButton.setTag(null);
        resetPasswordButton.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Each listener is built with this binding and the number that onPositionClick switches
        // on: 4 for register, 2 for reset password, 3 for forgotten customer number, 1 for login.
        registerClickListener = new PositionClickListener(this, 4);
        resetPasswordClickListener = new PositionClickListener(this, 2);
        forgotCustomerNumberClickListener = new PositionClickListener(this, 3);
        loginClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // 0x40 is part of every mask, so the first pass writes all views and attaches the
            // listeners.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Every case reads the current view model and does nothing while it is null, so clicks before
     * setViewModel are ignored.
     */
    @Override()
    public final void onPositionClick(int flag, android.view.View view) {
        switch (flag) {
            case 4: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // setValue must be called on the main thread and delivers at once, while case
                    // 3 uses postValue, which queues delivery to the main thread.
                    viewModel.validationResult.setValue(new OneTimeValue<>(true));
                }
                break;
            }
            case 3: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.errorEvent.postValue(new OneTimeValue<>(true));
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.navigationEvent.setValue(new OneTimeValue<>(true));
                }
                break;
            }
            case 1: {
                LoginViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.login();
                }
                break;
            }
        }
    }

    @Override()
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock keeps any change reported during this
            // pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginViewModel viewModel = this.viewModel;
        String usernameText;
        String passwordText;
        int progressBarVisibility;
        int passwordLayoutVisibility;
        boolean buttonsEnabled;
        int counterMaxLength;

        // 0x7f covers every input bit; when none is set the locals get defaults and no view is
        // written.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 8 == View.GONE
            progressBarVisibility = 8;
            // 0x61 combines the visibility value, the view model and a full rebind.
            long passwordVisibleDirty = dirtyFlags & 0x61L;
            if (passwordVisibleDirty != 0) {
                LiveData<Boolean> passwordVisible;
                if (viewModel != null) {
                    passwordVisible = viewModel.passwordVisible;
                } else {
                    passwordVisible = null;
                }
                updateLiveDataRegistration(0, passwordVisible);
                // A null or unset value unboxes to false, so the password layout is GONE unless
                // passwordVisible holds true.
                boolean isPasswordVisible = ViewDataBinding.safeUnbox(
                    passwordVisible != null ? passwordVisible.getValue() : null);
                if (passwordVisibleDirty != 0) {
                    dirtyFlags |= isPasswordVisible ? 0x400L : 0x200L;
                }
                if (!isPasswordVisible) {
                    passwordLayoutVisibility = 8;
                } else {
                    passwordLayoutVisibility = 0;
                }
            } else {
                passwordLayoutVisibility = 0;
            }
            // Read only on a view-model change or a full rebind; with no view model the counter
            // limit becomes 0.
            counterMaxLength = (dirtyFlags & 0x60L) != 0 && viewModel != null
                ? viewModel.getUsernameMaxLength() : 0;
            if ((dirtyFlags & 0x62L) != 0) {
                LiveData usernameInput;
                if (viewModel != null) {
                    usernameInput = viewModel.usernameInput;
                } else {
                    usernameInput = null;
                }
                // Observer id 1 maps back to bit 0x2 in onFieldChange.
                updateLiveDataRegistration(1, usernameInput);
                if (usernameInput != null) {
                    usernameText = (String) usernameInput.getValue();
                } else {
                    usernameText = null;
                }
            } else {
                usernameText = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                // Buttons are enabled exactly when loading is not true; e.g. a null loading value
                // unboxes to false, so buttonsEnabled is true.
                buttonsEnabled = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(
                    loading != null ? (Boolean) loading.getValue() : null));
            } else {
                buttonsEnabled = false;
            }
            long loadingDirty = dirtyFlags & 0x68L;
            if (loadingDirty != 0) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // The same loading LiveData is registered again under id 3 with its own bit 0x8,
                // so the progress bar (mask 0x68) and the buttons (mask 0x64) each rebind on a
                // loading change.
                updateLiveDataRegistration(3, loading);
                boolean isLoading = ViewDataBinding.safeUnbox(
                    loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0) {
                    dirtyFlags |= isLoading ? 0x100L : 0x80L;
                }
                // progressBarVisibility starts at 8, so loading true gives 0 (visible), while
                // false or null leaves the bar gone.
                if (isLoading) {
                    progressBarVisibility = 0;
                }
            } else {
                progressBarVisibility = 0;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                LiveData passwordInput;
                if (viewModel != null) {
                    passwordInput = viewModel.passwordInput;
                } else {
                    passwordInput = null;
                }
                updateLiveDataRegistration(4, passwordInput);
                if (passwordInput != null) {
                    passwordText = (String) passwordInput.getValue();
                } else {
                    passwordText = null;
                }
            } else {
                passwordText = null;
            }
        } else {
            // Defaults for a pass with no bits set; none of them reaches a view.
            passwordText = null;
            usernameText = null;
            buttonsEnabled = false;
            passwordLayoutVisibility = 0;
            counterMaxLength = 0;
            progressBarVisibility = 0;
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // Writes the view model's username into the field; with no view model this sets null
            // text.
            TextViewBindingAdapter.setText(this.emailInput, usernameText);
        }
        // 0x40 is only set for the first binding, so listeners are attached once
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailTextWatcher);
            this.forgotCustomerNumberButton.setOnClickListener(forgotCustomerNumberClickListener);
            this.loginButton.setOnClickListener(loginClickListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordTextWatcher);
            this.registerButton.setOnClickListener(registerClickListener);
            this.resetPasswordButton.setOnClickListener(resetPasswordClickListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.emailLayout.setCounterMaxLength(counterMaxLength);
        }
        // The four buttons share one enabled state, so none can be pressed while loading is true.
        if ((dirtyFlags & 0x64L) != 0) {
            this.forgotCustomerNumberButton.setEnabled(buttonsEnabled);
            this.loginButton.setEnabled(buttonsEnabled);
            this.registerButton.setEnabled(buttonsEnabled);
            this.resetPasswordButton.setEnabled(buttonsEnabled);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, passwordText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.passwordLayout.setVisibility(passwordLayoutVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }

    @Override()
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * localFieldId is the registration id from executeBindings, and ids 2 and 3 are the same
     * loading LiveData. Returning true makes the framework request a rebind.
     */
    @Override()
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordVisible((LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelUsernameInput((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingProgress((LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelPasswordInput((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 (BR._all) means the LiveData value changed; other ids are ignored.
     */
    private boolean onChangeViewModelPasswordVisible(LiveData viewModelPasswordVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameInput(MutableLiveData viewModelUsernameInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same source as onChangeViewModelLoading but with bit 0x8, which among the view masks only
     * 0x68 includes.
     */
    private boolean onChangeViewModelLoadingProgress(LiveData viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordInput(MutableLiveData viewModelPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 is in every mask except 0x40, so a new view model rewrites each bound view and
     * re-registers all five observers without attaching the listeners again.
     */
    @Override()
    public void setViewModel(LoginViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /** BR id 24 is the viewModel variable, the only one this layout has. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 24) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    /** Sets the first-pass bit again, which every mask includes, so all views are rewritten. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }
}
