/*
 * Observer that shows the country-list progress bar while the loading flag is true and hides it
 * otherwise.
 */
package country.list;

import android.widget.ProgressBar;

import com.rentalia.gc_sng_ui.user_profile.country_list.UserProfileCountryListFragment;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class LoadingObserver implements Observer<Boolean> {
  public final UserProfileCountryListFragment fragment;

  public LoadingObserver(UserProfileCountryListFragment fragment) {
    this.fragment = fragment;
  }

  @Override // h.t.Observer
  public void onChanged(Boolean bool) {
    // A null emission fails this check instead of being treated as false.
    Intrinsics.checkNotNullExpressionValue(bool, "it");
    boolean booleanValue = bool.booleanValue();
    ProgressBar progressBar = (ProgressBar) fragment.findViewCached(R.id.progressBar);
    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
    // 0 and 8 are View.VISIBLE and View.GONE, so a hidden bar also takes no layout space.
    progressBar.setVisibility(booleanValue ? 0 : 8);
  }
}
