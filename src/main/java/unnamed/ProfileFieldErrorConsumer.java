/*
 * Reacts to a Boolean validity flag by setting or clearing the error on one input layout of the
 * PersonalDetailsFragment held in target. Kind is fixed at construction: 0 uses the email field
 * with profile_email_invalid, and 1 uses the phone field with profile_phone_invalid. A null or
 * true flag clears the error. A false flag resolves the resource string, passes it as a key to the
 * view model's getSetting, and shows the result as the error.
 */
package unnamed;

import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.AppDataViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

/**
 * Shows or clears the validation error of a personal details field:
 * kind 0 is the e-mail address field, kind 1 the phone number field.
 */
public final class ProfileFieldErrorConsumer implements Observer {
    public final Object target;
    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                Boolean bl = (Boolean) value;
                TextInputLayout textInputLayout;
                Object object;
                // Null is treated like true, so a null emission clears the error instead of
                // showing one.
                if (bl == null || Intrinsics.areEqual(bl, (Object)Boolean.TRUE)) {
                    textInputLayout = (TextInputLayout)((PersonalDetailsFragment)this.target).findCachedViewById(R.id.textFieldEmailAddress);
                    // Fails at once with the field name if the cached view lookup returns null,
                    // rather than failing later inside setError.
                    Intrinsics.checkNotNullExpressionValue((Object)textInputLayout, "textFieldEmailAddress");
                    object = null;
                } else {
                    textInputLayout = (TextInputLayout)((PersonalDetailsFragment)this.target).findCachedViewById(R.id.textFieldEmailAddress);
                    Intrinsics.checkNotNullExpressionValue((Object)textInputLayout, "textFieldEmailAddress");
                    AppDataViewModel appDataViewModel = ((PersonalDetailsFragment)this.target).getViewModel();
                    String string = ((PersonalDetailsFragment)this.target).getString(R.string.profile_email_invalid);
                    Intrinsics.checkNotNullExpressionValue((Object)string, "getString(R.string.profile_email_invalid)");
                    // The message shown comes from getSetting, not directly from resources. If
                    // that lookup yields null, the error is cleared just as in the valid case.
                    object = appDataViewModel.getSetting(string);
                }
                // Passing null to setError removes any error currently shown on the layout.
                textInputLayout.setError((CharSequence)object);
                return;
            }
            case 1:
                break;
            default:
                // Kinds other than 0 and 1 throw NullPointerException.
                throw null;
        }
        // Kind 1 repeats the same steps for the phone number field and its own message key.
        Boolean bl = (Boolean) value;
        TextInputLayout textInputLayout;
        Object object;
        if (bl == null || Intrinsics.areEqual(bl, (Object)Boolean.TRUE)) {
            textInputLayout = (TextInputLayout)((PersonalDetailsFragment)this.target).findCachedViewById(R.id.textFieldPhoneNumber);
            Intrinsics.checkNotNullExpressionValue((Object)textInputLayout, "textFieldPhoneNumber");
            object = null;
        } else {
            textInputLayout = (TextInputLayout)((PersonalDetailsFragment)this.target).findCachedViewById(R.id.textFieldPhoneNumber);
            Intrinsics.checkNotNullExpressionValue((Object)textInputLayout, "textFieldPhoneNumber");
            AppDataViewModel appDataViewModel = ((PersonalDetailsFragment)this.target).getViewModel();
            String string = ((PersonalDetailsFragment)this.target).getString(R.string.profile_phone_invalid);
            Intrinsics.checkNotNullExpressionValue((Object)string, "getString(R.string.profile_phone_invalid)");
            object = appDataViewModel.getSetting(string);
        }
        textInputLayout.setError((CharSequence)object);
    }

    public ProfileFieldErrorConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
