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

/**
 * Abstract binding for the login layout. Only the views stored below can be reached; the
 * constraint layout, image view and text view passed to the constructor are not kept.
 */
@SuppressWarnings("ALL")
public abstract class LoginBindingBase extends ViewDataBinding {

    /**
     * May be null. Every use in the subclass checks for null first and does nothing without a view
     * model.
     */
    public LoginViewModel viewModel;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final Button loginButton;

    public final Button registerButton;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    public final ProgressBar progressBar;

    public final Button termsButton;

    public final Button helpButton;

    /**
     * Arguments must arrive in this order. The subclass calls methods on each stored view without
     * a null check.
     */
    public LoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout constraintLayout, TextInputEditText emailInput, TextInputLayout emailLayout,
        Button loginButton, ImageView imageView, Button registerButton, TextInputEditText passwordInput,
        TextInputLayout passwordLayout, ProgressBar progressBar, Button termsBtn, Button helpBtn,
        TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.loginButton = loginButton;
        this.registerButton = registerButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.progressBar = progressBar;
        this.termsButton = termsBtn;
        this.helpButton = helpBtn;
    }

    public abstract void setViewModel(LoginViewModel viewModel);
}
