/*
 * Dismiss handler that takes focus off the date-of-birth text field when the dialog closes,
 * finding the field through the fragment's cached view lookup.
 */
package app.userprofile;

import android.content.DialogInterface;

import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment;
import com.rentalia.stewarts_gc.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DobDismissListener implements DialogInterface.OnDismissListener {
    public final PersonalDetailsFragment fragment;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        final TextInputEditText textFieldDOB = (TextInputEditText) fragment
                .findCachedViewById(R.id.textFieldDOB);
        textFieldDOB.clearFocus();
    }

    public DobDismissListener(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
