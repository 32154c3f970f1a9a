/*
 * Observer that navigates up from the personal-details screen when the view model emits a one-shot
 * true.
 */
package app.userprofile;

import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment;

import app.cache.OneTimeValue;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

public final class PopBackObserver implements Observer {
  public final PersonalDetailsFragment fragment;

  public PopBackObserver(PersonalDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override // h.t.Observer
  public void onChanged(Object oneTimeValue) {
    Boolean take = (Boolean) ((OneTimeValue) oneTimeValue).take();
    // areEqual makes a null or false result from take() do nothing; only Boolean.TRUE navigates.
    if (Intrinsics.areEqual(take, Boolean.TRUE)) {
      NavHostFragment.findNavController(fragment).navigateUp();
    }
  }
}
