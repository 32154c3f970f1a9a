/*
 * Shows password validation results on the new-password and confirm-password fields. Each update
 * is a Pair of a validity flag and an optional string resource id. The id picks which field shows
 * the message, and the text comes from the view model's getSetting, which takes the resource
 * string as its key. Both fields are fetched through the fragment's findCachedView and are skipped
 * when that returns null.
 */
package app.userlogin.createpassword;

import com.rentalia.gc_sng_ui.userlogin.createpassword.CreatePasswordFragment;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Pair;

import androidx.lifecycle.Observer;

public final class CreatePasswordErrorObserver<T> implements Observer<T> {
    private final CreatePasswordFragment fragment;

    public CreatePasswordErrorObserver(CreatePasswordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        CreatePasswordFragment createPasswordFragment = this.fragment;

        Pair validation = (Pair) obj;

        // The message is resolved only when an id is present, so a null second element gives a
        // null error text.
        String error = validation.getSecond() != null
                ? createPasswordFragment.getViewModel().getSetting(this.fragment.getString(((Number) validation.getSecond()).intValue()))
                : null;
        Integer errorMessageId = (Integer) validation.getSecond();
        boolean isValid = (boolean) validation.getFirst();

        TextInputLayout newPasswordLayout = (TextInputLayout) this.fragment.findCachedView(R.id.editTextNewPassword);
        TextInputLayout confirmLayout = (TextInputLayout) this.fragment.findCachedView(R.id.editTextConfirmPassword);

        if (!isValid) {
            // A current-password error puts no text on either field; both are cleared with an
            // empty string.
            if (errorMessageId != null && errorMessageId == R.string.password_current_invalid_error) {
                if (newPasswordLayout != null) {
                    newPasswordLayout.setError("");
                }
                if (confirmLayout != null) {
                    confirmLayout.setError("");
                }
            } else if (errorMessageId != null && errorMessageId == R.string.password_do_not_match_error) {
                if (confirmLayout != null) {
                    confirmLayout.setError(error);
                }
                if (newPasswordLayout != null) {
                    newPasswordLayout.setError("");
                }
            } else {
                if (newPasswordLayout != null) {
                    newPasswordLayout.setError(error);
                }
                if (confirmLayout != null) {
                    confirmLayout.setError("");
                }
            }
        } else {
            if (newPasswordLayout != null) {
                newPasswordLayout.setError("");
            }
            if (confirmLayout != null) {
                confirmLayout.setError("");
            }
        }
    }
}
