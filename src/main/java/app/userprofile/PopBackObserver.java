package app.userprofile;

import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment;

import app.cache.OneTimeValue;

import kotlin.jvm.internal.Intrinsics;

import h.t.Observer;
import h.w.v;

public final class PopBackObserver<T> implements Observer {
  public final PersonalDetailsFragment fragment;

  public PopBackObserver(PersonalDetailsFragment fragment) {
    this.fragment = fragment;
  }

  @Override // h.t.Observer
  public void onChanged(Object oneTimeValue) {
    Boolean take = (Boolean) ((OneTimeValue) oneTimeValue).take();
    // Only TRUE triggers navigation. FALSE, or null from take(), does nothing.
    if (Intrinsics.areEqual(take, Boolean.TRUE)) {
      v.i(fragment).h();
    }
  }
}
