/*
 * Binds a create-password screen to its view model. The two password fields stay in two-way sync
 * with the model's newPassword and confirmPassword LiveData. The progress bar follows loading, and
 * the submit button's enabled state follows the first value of navigationEvent's pair. A submit
 * click sets loading and launches CreatePasswordCoroutine. setViewModel, onFieldChange and
 * invalidateAll only record changes as bits in dirtyFlags; executeBindings later takes and clears
 * them and rewrites just the views whose bits are set. Bits 1, 2, 4 and 8 stand for the four
 * observed LiveData, 16 for a new view model and 32 for the first or a forced full pass.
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

import app.ui.listener.PositionClickListener;
import app.userlogin.createpassword.CreatePasswordCoroutine;
import com.rentalia.gc_sng_ui.userlogin.createpassword.CreatePasswordViewModel;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public class CreatePasswordBinding extends CreatePasswordBindingBase implements PositionClickListener.OnPositionClick {
    /**
     * Pending-change bits; every method but the constructor touches them inside
     * synchronized(this).
     */
    public long dirtyFlags;
    public final TextInputEditText newPasswordField;
    public final TextInputEditText confirmPasswordField;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    /**
     * Built in the constructor from this binding and source id 1, and attached to the submit
     * button on the first pass.
     */
    public final View.OnClickListener clickListener;

    /**
     * Maps layout view ids to bindings-array slots: these five views fill slots 5 to 9, while
     * slots 0 to 4 come from tagged views.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.constraintLayout, 5);
        VIEW_IDS.put(R.id.textViewInstructions, 6);
        VIEW_IDS.put(R.id.editTextNewPassword, 7);
        VIEW_IDS.put(R.id.editTextConfirmPassword, 8);
        VIEW_IDS.put(R.id.imageView, 9);
    }

    public CreatePasswordBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots: 0 to 4 for the scroll view root, progress bar, two edit fields and submit
        // button, and 5 to 9 from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // The layout's views are mapped once and handed over here.
    private CreatePasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observed local fields, matching LiveData registration indices 0 to
        // 3 in executeBindings and onFieldChange.
        super(bindingComponent, root, 4,
                (Button) bindings[4],
                (ConstraintLayout) bindings[5],
                (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[7],
                (ImageView) bindings[9],
                (TextView) bindings[6]);

        this.dirtyFlags = -1;
        // Clearing each view's tag removes the marker the mapper used to find it in the layout.
        this.submitButton.setTag(null);

        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);

        this.newPasswordField = (TextInputEditText) bindings[2];
        this.newPasswordField.setTag(null);

        this.confirmPasswordField = (TextInputEditText) bindings[3];
        this.confirmPasswordField.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);

        // Bit 32 is part of every mask in executeBindings, so the first pass writes every view,
        // registers all four LiveData and attaches the listeners.
        synchronized (this) {
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int sourceId, View view) {
        // sourceId and the view are ignored, and with no view model the click does nothing;
        // loading is set to true before launch so the progress bar can show while the coroutine
        // runs.
        CreatePasswordViewModel createPasswordViewModel = this.viewModel;
        if (createPasswordViewModel != null) {
            createPasswordViewModel.loading.setValue(Boolean.TRUE);
            // Launching in the view model's scope ties the coroutine to that model's lifetime.
            BuildersKt.launch(ViewModelKt.getViewModelScope(createPasswordViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CreatePasswordCoroutine(createPasswordViewModel, null));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirty;
        int progressVisibility;
        boolean submitEnabled;
        String newPasswordText;
        String confirmPasswordText;
        // Taking and clearing the bits under the lock means a change arriving while views are
        // written sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CreatePasswordViewModel createPasswordViewModel = this.viewModel;
        // 63 is the union of all six input bits. Masks 49, 50, 52 and 56 each pair one LiveData
        // bit (1, 2, 4, 8) with bits 16 and 32. For example, a confirmPassword change sets only
        // bit 1, so only the 49 branch runs and only the confirm field is rewritten.
        if ((63 & dirty) != 0) {
            if ((dirty & 49) != 0) {
                LiveData confirmPassword;
                if (createPasswordViewModel != null) {
                    confirmPassword = createPasswordViewModel.confirmPassword;
                } else {
                    confirmPassword = null;
                }
                // Points registration index 0 at the current model's LiveData, or at null with no
                // model, so its value changes come back through onFieldChange with index 0.
                updateLiveDataRegistration(0, confirmPassword);
                if (confirmPassword != null) {
                    confirmPasswordText = (String) confirmPassword.getValue();
                } else {
                    confirmPasswordText = null;
                }
            } else {
                confirmPasswordText = null;
            }
            if ((dirty & 50) != 0) {
                LiveData newPassword;
                if (createPasswordViewModel != null) {
                    newPassword = createPasswordViewModel.newPassword;
                } else {
                    newPassword = null;
                }
                updateLiveDataRegistration(1, newPassword);
                if (newPassword != null) {
                    newPasswordText = (String) newPassword.getValue();
                } else {
                    newPasswordText = null;
                }
            } else {
                newPasswordText = null;
            }
            long loadingDirty = dirty & 52;
            if (loadingDirty != 0) {
                LiveData loading;
                if (createPasswordViewModel != null) {
                    loading = createPasswordViewModel.loading;
                } else {
                    loading = null;
                }
                updateLiveDataRegistration(2, loading);
                // safeUnbox turns a null LiveData or null value into false: true gives 0
                // (VISIBLE), while false or null gives 8 (GONE).
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0) {
                    if (isLoading) {
                        dirty |= 128;
                    } else {
                        dirty |= 64;
                    }
                }
                if (isLoading) {
                    progressVisibility = 0;
                } else {
                    progressVisibility = 8;
                }
            } else {
                // This value is never written, because the progress bar is only set under mask 52,
                // which this branch lacks.
                progressVisibility = 0;
            }
            if ((dirty & 56) != 0) {
                LiveData navigationEvent;
                if (createPasswordViewModel != null) {
                    navigationEvent = createPasswordViewModel.navigationEvent;
                } else {
                    navigationEvent = null;
                }
                updateLiveDataRegistration(3, navigationEvent);
                kotlin.Pair state;
                if (navigationEvent != null) {
                    state = (kotlin.Pair) navigationEvent.getValue();
                } else {
                    state = null;
                }
                // The event value is a kotlin Pair whose first component is the enabled flag; a
                // null value or null first component gives false and disables the button.
                submitEnabled = ViewDataBinding.safeUnbox(state != null ? (Boolean) state.getFirst() : null);
            } else {
                submitEnabled = false;
            }
        } else {
            // These defaults are never written, since each view update below needs one of the bits
            // already found clear.
            newPasswordText = null;
            confirmPasswordText = null;
            progressVisibility = 0;
            submitEnabled = false;
        }
        if ((dirty & 56) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        // Listeners are attached only on a full pass; the text watchers call the inverse
        // listeners, so typing flows back into the model's LiveData.
        if ((32 & dirty) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
            InverseBindingListener newPasswordWatcher = this.newPasswordListener;
            InverseBindingListener confirmPasswordWatcher = this.confirmPasswordListener;
            TextViewBindingAdapter.setTextWatcher(this.newPasswordField, null, null, null, newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordField, null, null, null, confirmPasswordWatcher);
        }
        if ((dirty & 52) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirty & 50) != 0) {
            // TextViewBindingAdapter.setText skips unchanged text, so the round trip from typing
            // to LiveData to onFieldChange and back here does not rewrite the field again.
            TextViewBindingAdapter.setText(this.newPasswordField, newPasswordText);
        }
        if ((dirty & 49) != 0) {
            TextViewBindingAdapter.setText(this.confirmPasswordField, confirmPasswordText);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int index, Object object, int fieldId) {
        // index is the registration slot (0 confirmPassword, 1 newPassword, 2 loading, 3
        // navigationEvent). Only fieldId 0, a whole-value change, marks bit 1, 2, 4 or 8 and
        // returns true; other field ids and unknown slots return false.
        boolean changed = false;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        return false;
                    }
                    androidx.lifecycle.MediatorLiveData navigationEvent = (androidx.lifecycle.MediatorLiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                LiveData loading = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            MutableLiveData newPassword = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableLiveData confirmPassword = (MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setViewModel(CreatePasswordViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 16 is in every LiveData mask, so the next pass re-registers all four LiveData on
            // the new model and rewrites those views, but does not reattach the first-pass
            // listeners.
            this.dirtyFlags |= 16L;
        }
        notifyPropertyChanged(24);
        requestRebind();
    }

    /**
     * Field initializers run right after the super constructor and before the constructor body's
     * requestRebind, so this listener exists when the first pass attaches it. It copies the
     * field's text into newPassword; with no model or no LiveData, the text is dropped.
     */
    public final InverseBindingListener newPasswordListener = new InverseBindingListener() {
        @Override // h.n.f_2
        public void onChange() {
            MutableLiveData<String> passwordLiveData;
            String text = TextViewBindingAdapter.getTextString(CreatePasswordBinding.this.newPasswordField);
            CreatePasswordViewModel createPasswordViewModel = CreatePasswordBinding.this.viewModel;
            boolean hasTarget = true;
            if (createPasswordViewModel == null) {
                hasTarget = false;
            }

            if (hasTarget) {
                passwordLiveData = createPasswordViewModel.newPassword;
            } else {
                passwordLiveData = null;
            }

            if (passwordLiveData == null) {
                hasTarget = false;
            }

            if (hasTarget) {
                passwordLiveData.setValue(text);
            }
        }
    };

    /**
     * Works like the new-password listener but writes into confirmPassword.
     */
    public final InverseBindingListener confirmPasswordListener = new InverseBindingListener() {
        @Override // h.n.f_2
        public void onChange() {
            MutableLiveData<String> passwordLiveData;
            String text = TextViewBindingAdapter.getTextString(CreatePasswordBinding.this.confirmPasswordField);
            CreatePasswordViewModel createPasswordViewModel = CreatePasswordBinding.this.viewModel;
            boolean hasTarget = true;
            if (createPasswordViewModel == null) {
                hasTarget = false;
            }

            if (hasTarget) {
                passwordLiveData = createPasswordViewModel.confirmPassword;
            } else {
                passwordLiveData = null;
            }

            if (passwordLiveData == null) {
                hasTarget = false;
            }

            if (hasTarget) {
                passwordLiveData.setValue(text);
            }
        }
    };

    /** BR id 24 is the viewModel variable, the only one this layout has. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 24) {
            setViewModel((CreatePasswordViewModel) variable);
            return true;
        }
        return false;
    }

    /** Sets the first-pass bit again, which every mask includes, so all views are rewritten. */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 32L;
        }
        requestRebind();
    }
}
