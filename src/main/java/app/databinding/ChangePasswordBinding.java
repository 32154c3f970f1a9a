/*
 * Base for the change-password screen binding. It holds the submit button, the progress bar and
 * the view model, and leaves the view model setter to the implementation, which also connects the
 * three password fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.change_password.ChangePasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ChangePasswordBinding extends ViewDataBinding {
    public ChangePasswordViewModel viewModel;
    public final Button submitButton;
    public final ProgressBar progressBar;

    /**
     * Only the button and the progress bar are kept in fields. The layout and the three input
     * layouts are accepted but not stored in this class.
     */
    public ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, ConstraintLayout constraintLayout, TextInputLayout confirmPasswordInputLayout, TextInputLayout currentPasswordInputLayout, TextInputLayout newPasswordInputLayout, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(ChangePasswordViewModel changePasswordViewModel);
}
