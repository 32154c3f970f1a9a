/*
 * Observer that hands each emitted country list to the fragment's adapter through submitList,
 * which diffs it against the current rows.
 */
package country.list;

import com.rentalia.gc_sng_ui.user_profile.country_list.UserProfileCountryListFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

public final class CountryListObserver implements Observer {
  public final UserProfileCountryListFragment fragment;

  public CountryListObserver(UserProfileCountryListFragment fragment) {
    this.fragment = fragment;
  }

  @Override // h.t.Observer
  public void onChanged(Object countries) {
    List list = (List) countries;
    ListAdapter adapter = fragment.adapter;
    // An unassigned adapter throws UninitializedPropertyAccessException instead of quietly
    // dropping the list, so the adapter must be set before observing.
    if (adapter != null) {
      adapter.submitList(list);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
  }
}
