/*
 * Abstract base for a forgot-customer-number binding: it keeps the submit button, progress bar and
 * view model field for a concrete subclass, which must supply setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.userlogin.forgot_customer_number.ForgotCustomerNumberViewModel;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ForgotCustomerNumberBindingBase extends ViewDataBinding {
    public final Button submitButton;
    public ForgotCustomerNumberViewModel viewModel;
    public final ProgressBar progressBar;

    /**
     * Of the six views passed in, only the button and progress bar are stored; the layout, input
     * layout, image and text views are discarded.
     */
    public ForgotCustomerNumberBindingBase(Object bindingComponent, View view, int localFieldCount, ConstraintLayout constraintLayout, TextInputLayout textInputLayout, Button button, ImageView imageView, TextView textView, ProgressBar progressBar) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = button;
        this.progressBar = progressBar;
    }

    public abstract void setViewModel(ForgotCustomerNumberViewModel viewModel);
}
