/*
 * Abstract base for a reset-password binding: it stores the text input layout, progress bar and
 * submit button next to a view model field, and a subclass must supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.userlogin.resetpassword.ResetPasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ResetPasswordBindingBase extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public final ProgressBar progressBar;
    public final Button submitButton;
    public ResetPasswordViewModel viewModel;

    /**
     * Of the six views passed in, only the input layout, progress bar and button are kept; the
     * root layout, image and text view are dropped.
     */
    public ResetPasswordBindingBase(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, TextInputLayout textInputLayout, ImageView imageView, ProgressBar progressBar, TextView textView, Button button) {
        super(bindingComponent, view, localFieldCount);
        this.inputLayout = textInputLayout;
        this.progressBar = progressBar;
        this.submitButton = button;
    }

    public abstract void setViewModel(ResetPasswordViewModel viewModel);
}
