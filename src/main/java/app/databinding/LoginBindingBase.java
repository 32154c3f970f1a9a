/*
 * Holds the login screen's views and its LoginViewModel variable for LoginBindingImpl. The
 * constructor receives twelve views but keeps nine; the ConstraintLayout, the ImageView and the
 * TextView are dropped, so code that needs them has to find them in the root view. The view fields
 * are final and set once, while viewModel is not final and the subclass sets it in setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.userlogin.login.LoginViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("ALL")
public abstract class LoginBindingBase extends ViewDataBinding {

    /**
     * The click and text listeners read this field at the time of each event, so they act on
     * whichever view model is current.
     */
    public LoginViewModel viewModel;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final Button forgotCustomerNumberButton;

    public final Button loginButton;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final ProgressBar progressBar;

    public final Button registerButton;

    public final Button resetPasswordButton;

    public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
        Button forgotCustomerNumberButton, ImageView imageView, Button loginButton, TextInputEditText passwordInput,
        TextInputLayout passwordLayout, ProgressBar progressBar, Button registerButton, Button resetPasswordButton,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.forgotCustomerNumberButton = forgotCustomerNumberButton;
        this.loginButton = loginButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.registerButton = registerButton;
        this.resetPasswordButton = resetPasswordButton;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
