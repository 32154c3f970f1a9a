package country.list;

import com.rentalia.gc_sng_ui.user_profile.country_list.UserProfileCountryListFragment;

import kotlin.jvm.internal.Intrinsics;

import h.t.Observer;
import h.x.b.ListAdapter;

import java.util.List;

public final class CountryListObserver<T> implements Observer {
  public final UserProfileCountryListFragment fragment;

  public CountryListObserver(UserProfileCountryListFragment fragment) {
    this.fragment = fragment;
  }

  @Override // h.t.Observer
  public void onChanged(Object countries) {
    List list = (List) countries;
    ListAdapter adapter = fragment.adapter;
    // The adapter must be set before the list is observed. Otherwise throw null raises a
    // NullPointerException.
    if (adapter != null) {
      adapter.f(list);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("adapter");
      throw null;
    }
  }
}
