/*
 * Declares the views and view model field of the personal details screen binding, and leaves to
 * subclasses how a view model is applied to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PersonalDetailsBinding extends ViewDataBinding {

    public final TextInputEditText nameInput;
    public final ConstraintLayout rootLayout;
    public final Button saveButton;
    public final TextInputEditText emailInput;
    public final TextInputEditText phoneInput;
    /**
     * Returned by getViewModel. It holds null until assigned, and nothing in this class assigns
     * it.
     */
    public PersonalDetailsViewModel mViewModel;
    public final TextInputEditText surnameInput;
    public final ProgressBar progressBar;

    /**
     * Receives every view of the layout. Only the root, progress bar, save button and the four
     * text inputs are kept as fields; the card, linear layout, scroll view and input layouts are
     * not stored.
     */
    public PersonalDetailsBinding(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView,
            ConstraintLayout rootLayout, LinearLayout linearLayout, ProgressBar progressBar, ScrollView scrollView,
            Button saveButton, TextInputLayout textInputLayout1, TextInputLayout textInputLayout2,
            TextInputLayout textInputLayout3, TextInputLayout textInputLayout4, TextInputEditText emailInput,
            TextInputLayout textInputLayout5, TextInputEditText nameInput, TextInputLayout textInputLayout6,
            TextInputLayout textInputLayout7, TextInputLayout textInputLayout8, TextInputEditText phoneInput,
            TextInputLayout textInputLayout9, TextInputLayout textInputLayout10, TextInputLayout textInputLayout11,
            TextInputLayout textInputLayout12, TextInputEditText surnameInput, TextInputLayout textInputLayout13) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.saveButton = saveButton;
        this.emailInput = emailInput;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.surnameInput = surnameInput;
    }

    /**
     * Each concrete binding decides how the model's values reach the inputs and the progress bar.
     */
    public abstract void setViewModel(PersonalDetailsViewModel vm);

    public PersonalDetailsViewModel getViewModel() {
        return mViewModel;
    }
}
