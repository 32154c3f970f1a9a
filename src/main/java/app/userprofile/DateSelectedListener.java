/*
 * Confirm handler for the date picker: turns the chosen epoch-millisecond selection into a
 * formatted date-of-birth string, stores it in the view model's dateOfBirth, and closes the
 * picker.
 */
package app.userprofile;

import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment;
import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsViewModel;

import app.ui.DateUtils;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Date;

public final class DateSelectedListener implements MaterialPickerOnPositiveButtonClickListener {
    public final PersonalDetailsFragment fragment;

    @Override
    public void onPositiveButtonClick(Object selectedValue) {
        // Reads the value from the picker, not from the callback argument; a null selection leaves
        // dateOfBirth as it was, but the picker is still dismissed.
        Long selection = fragment.getDatePicker().getSelection();
        if (selection != null) {
            PersonalDetailsViewModel model = fragment.getViewModel();
            Intrinsics.checkNotNullExpressionValue(selection, "it");
            String date = DateUtils.formatDateOfBirth(new Date(selection));
            model.dateOfBirth.setValue(date);
        }
        fragment.getDatePicker().dismiss();
    }

    public DateSelectedListener(PersonalDetailsFragment fragment) {
        this.fragment = fragment;
    }
}
