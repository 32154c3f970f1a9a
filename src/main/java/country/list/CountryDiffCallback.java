/*
 * Diff rules for the country list: two entries are the same item when their names match, and
 * unchanged when the Country objects are equal.
 */
package country.list;

import com.rentalia.gc_sng_business.entities.dto.Country;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class CountryDiffCallback extends DiffUtil.ItemCallback<Country> {
  @Override // h.x.b.DiffUtil.ItemCallback
  public boolean areContentsTheSame(Country country, Country country2) {
    Country country3 = country;
    Country country4 = country2;
    Intrinsics.checkNotNullParameter(country3, "oldItem");
    Intrinsics.checkNotNullParameter(country4, "newItem");
    return Intrinsics.areEqual(country3, country4);
  }

  @Override // h.x.b.DiffUtil.ItemCallback
  public boolean areItemsTheSame(Country country, Country country2) {
    Country country3 = country;
    Country country4 = country2;
    Intrinsics.checkNotNullParameter(country3, "oldItem");
    Intrinsics.checkNotNullParameter(country4, "newItem");
    // Example: an old and a new entry both named France but otherwise different count as the same
    // item with changed contents, so the row is rebound in place.
    return Intrinsics.areEqual(country3.getName(), country4.getName());
  }
}
