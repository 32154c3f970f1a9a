package country.list;

import com.rentalia.gc_sng_business.entities.dto.Country;

import d.x.c.Intrinsics;

import h.x.b.DiffUtil;

public final class CountryDiffCallback extends DiffUtil.ItemCallback<Country> {
  @Override // h.x.b.DiffUtil.ItemCallback
  public boolean b(Country country, Country country2) {
    Country country3 = country;
    Country country4 = country2;
    Intrinsics.e(country3, "oldItem");
    Intrinsics.e(country4, "newItem");
    return Intrinsics.a(country3, country4);
  }

  @Override // h.x.b.DiffUtil.ItemCallback
  public boolean a(Country country, Country country2) {
    Country country3 = country;
    Country country4 = country2;
    Intrinsics.e(country3, "oldItem");
    Intrinsics.e(country4, "newItem");
    return Intrinsics.a(country3.getName(), country4.getName());
  }
}
