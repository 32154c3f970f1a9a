/*
 * Maps a validation result onto the three password input fields: the first pair element says
 * whether input is valid, the second holds an optional string resource id for the message. On
 * failure the message goes to the one field it concerns and the other two are cleared; on success
 * all three are cleared.
 */
package app.changepassword;

import com.rentalia.gc_sng_ui.change_password.ChangePasswordFragment;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Pair;

import androidx.lifecycle.Observer;

public final class ValidationErrorObserver implements Observer<Pair<Boolean, Integer>> {
    public final ChangePasswordFragment fragment;

    public ValidationErrorObserver(ChangePasswordFragment changePasswordFragment) {
        this.fragment = changePasswordFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Pair<Boolean, Integer> isValid) {
        Pair<Boolean, Integer> validation = isValid;
        // Text is resolved only when an id is present; a null id leaves setting null, so the
        // targeted field gets a null error.
        String setting = validation.getSecond() != null ? this.fragment.getViewModel().getSetting(this.fragment.getString(validation.getSecond().intValue())) : null;
        Integer num = validation.getSecond();
        boolean booleanValue = validation.getFirst().booleanValue();
        // Each lookup may return null, and every setError call below is guarded so a missing field
        // is skipped.
        TextInputLayout currentPasswordLayout = (TextInputLayout) this.fragment.findCachedView(R.id.editTextCurrentPassword);
        TextInputLayout newPasswordLayout = (TextInputLayout) this.fragment.findCachedView(R.id.editTextNewPassword);
        TextInputLayout confirmPasswordLayout = (TextInputLayout) this.fragment.findCachedView(R.id.editTextConfirmPassword);
        if (!booleanValue) {
            // Routing keys on the resource id: the current-password id targets the current field,
            // the mismatch id the confirm field.
            if (num != null && num.intValue() == R.string.password_current_invalid_error) {
                if (currentPasswordLayout != null) {
                    currentPasswordLayout.setError(setting);
                }
                if (newPasswordLayout != null) {
                    newPasswordLayout.setError("");
                }
                if (confirmPasswordLayout != null) {
                    confirmPasswordLayout.setError("");
                    return;
                }
                return;
            } else if (num != null && num.intValue() == R.string.password_do_not_match_error) {
                if (confirmPasswordLayout != null) {
                    confirmPasswordLayout.setError(setting);
                }
                if (newPasswordLayout != null) {
                    newPasswordLayout.setError("");
                }
                if (currentPasswordLayout != null) {
                    currentPasswordLayout.setError("");
                    return;
                }
                return;
            } else {
                if (newPasswordLayout != null) {
                    newPasswordLayout.setError(setting);
                }
                if (confirmPasswordLayout != null) {
                    confirmPasswordLayout.setError("");
                }
                if (currentPasswordLayout != null) {
                    currentPasswordLayout.setError("");
                    return;
                }
                return;
            }
        }
        // Valid input clears every field's error.
        if (currentPasswordLayout != null) {
            currentPasswordLayout.setError("");
        }
        if (newPasswordLayout != null) {
            newPasswordLayout.setError("");
        }
        if (confirmPasswordLayout != null) {
            confirmPasswordLayout.setError("");
        }
    }
}
