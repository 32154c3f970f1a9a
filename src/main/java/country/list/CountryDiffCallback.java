package country.list;

import com.rentalia.gc_sng_business.entities.dto.Country;

import kotlin.jvm.internal.Intrinsics;

import h.x.b.DiffUtil;

public final class CountryDiffCallback extends DiffUtil.ItemCallback<Country> {
  @Override // h.x.b.DiffUtil.ItemCallback
  public boolean b(Country country, Country country2) {
    Country country3 = country;
    Country country4 = country2;
    Intrinsics.checkNotNullParameter(country3, "oldItem");
    Intrinsics.checkNotNullParameter(country4, "newItem");
    return Intrinsics.areEqual(country3, country4);
  }

  @Override // h.x.b.DiffUtil.ItemCallback
  public boolean a(Country country, Country country2) {
    Country country3 = country;
    Country country4 = country2;
    Intrinsics.checkNotNullParameter(country3, "oldItem");
    Intrinsics.checkNotNullParameter(country4, "newItem");
    return Intrinsics.areEqual(country3.getName(), country4.getName());
  }
}
