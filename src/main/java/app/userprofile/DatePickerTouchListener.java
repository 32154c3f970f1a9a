/*
 * Touch handler that shows the fragment's date picker as a dialog under the parent fragment
 * manager with the tag "date_picker", then passes the touch on as a click.
 */
package app.userprofile;

import android.view.MotionEvent;
import android.view.View;

import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public final class DatePickerTouchListener implements View.OnTouchListener {
  public final PersonalDetailsFragment fragment;

  public DatePickerTouchListener(PersonalDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override // android.view.View.OnTouchListener
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    // isAdded is true once the dialog fragment is attached, so later touch events in the same
    // gesture do not show it a second time.
    if (!fragment.getDatePicker().isAdded()) {
      // shows the date picker as a dialog
      DialogFragment datePicker = fragment.getDatePicker();
      FragmentManager fragmentManager = fragment.getParentFragmentManager();
      datePicker.show(fragmentManager, "date_picker");
    }
    return view.performClick();
  }
}
