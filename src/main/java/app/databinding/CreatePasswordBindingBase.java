/*
 * Abstract base for the create-password binding: holds the submit button and the view model, which
 * the concrete binding reads during executeBindings and replaces through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.userlogin.createpassword.CreatePasswordViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CreatePasswordBindingBase extends ViewDataBinding {
    public final Button submitButton;
    public CreatePasswordViewModel viewModel;

    /**
     * Only the button is kept; the other layout views are accepted and dropped.
     */
    public CreatePasswordBindingBase(Object bindingComponent, View view, int localFieldCount, Button button, ConstraintLayout constraintLayout, TextInputLayout confirmPasswordLayout, TextInputLayout newPasswordLayout, ImageView imageView, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = button;
    }

    public abstract void setViewModel(CreatePasswordViewModel viewModel);
}
