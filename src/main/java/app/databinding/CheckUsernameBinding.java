/*
 * Base binding for the username check screen. It holds the username input, the three buttons, the
 * progress bar and the view model, and leaves the view model setter to an implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.userlogin.checkUsername.CheckUsernameViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class CheckUsernameBinding extends ViewDataBinding {
    public CheckUsernameViewModel viewModel;
    public final TextInputEditText usernameInput;
    public final Button forgotCustomerNumberButton;
    public final Button nextButton;
    public final ProgressBar progressBar;
    public final Button registerButton;

    /**
     * Only five of the passed views are kept in fields. The layout, the input layout, the image
     * view and textView18 are accepted but not stored, so code that needs them has to find them
     * from the root view.
     */
    public CheckUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, TextInputEditText usernameInput, TextInputLayout userNameInputLayout, Button forgotCustomerNumberButton, ImageView imageView16, Button nextButton, ProgressBar progressBar, Button registerButton, TextView textView18) {
        super(_bindingComponent, _root, _localFieldCount);
        this.usernameInput = usernameInput;
        this.forgotCustomerNumberButton = forgotCustomerNumberButton;
        this.nextButton = nextButton;
        this.progressBar = progressBar;
        this.registerButton = registerButton;
    }

    public abstract void setViewModel(CheckUsernameViewModel checkUsernameViewModel);
}
