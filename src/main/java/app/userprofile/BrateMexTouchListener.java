/*
 * Touch handler that moves the personal-details screen to the garden-centre selection destination
 * through the fragment's nav controller, then passes the touch on as a click.
 */
package app.userprofile;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment;
import com.rentalia.stewarts_gc.R;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

public final class BrateMexTouchListener implements View.OnTouchListener {
  public final PersonalDetailsFragment fragment;

  public BrateMexTouchListener(PersonalDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override // android.view.View.OnTouchListener
  public final boolean onTouch(View view, MotionEvent motionEvent) {
    NavDestination currentDestination = NavHostFragment.findNavController(fragment).getCurrentDestination();
    // onTouch runs for every motion event, so skipping when already at the selection destination
    // stops a down/up pair from navigating twice; a null current destination still navigates.
    if (currentDestination == null || currentDestination.getId() != R.id.select_garden_centre_destination) {
      NavHostFragment.findNavController(fragment).navigate(R.id.action_personal_details_destination_to_select_garden_centre_destination, new Bundle(), null);
    }
    return view.performClick();
  }
}
