/*
 * RecyclerView list adapter for countries. Rows are inflated from fragment_element_list_item and
 * bound with the country's name. Clicks go to the supplied ClickHandler through a
 * CountryClickListener made for each row. Diffing is left to the CountryDiffCallback passed to the
 * ListAdapter constructor.
 */
package country.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.changepassword.util.ClickHandler;

import com.rentalia.gc_sng_business.entities.dto.Country;
import com.rentalia.stewarts_gc.R;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.ListAdapter;

public final class CountryAdapter extends ListAdapter<Country, CountryViewHolder> {
  public final ClickHandler<Country> clickListener;

  @Override // h.x.b.ListAdapter
  public void onBindViewHolder(CountryViewHolder countryViewHolder, int i) {
    Intrinsics.checkNotNullParameter(countryViewHolder, "holder");
    // Reads by position from getCurrentList, so it reflects the last list committed by submitList.
    Object item = getCurrentList().get(i);
    Intrinsics.checkNotNullExpressionValue(item, "getItem(position)");
    Country country = (Country) item;
    ClickHandler<Country> clickHandler = this.clickListener;
    Intrinsics.checkNotNullParameter(country, "country");
    Intrinsics.checkNotNullParameter(clickHandler, "clickListener");
    TextView textView = (TextView) countryViewHolder.view.findViewById(R.id.textView);
    Intrinsics.checkNotNullExpressionValue(textView, "textView");
    textView.setText(country.getName());
    // A new listener is set on every bind because holders are recycled; this replaces the previous
    // row's country, so clicks report the item now shown.
    countryViewHolder.view.setOnClickListener(new CountryClickListener(clickHandler, country));
  }

  @Override // h.x.b.ListAdapter
  public CountryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    Intrinsics.checkNotNullParameter(viewGroup, "parent");
    Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
    // attachToRoot is false because the RecyclerView adds the row view itself.
    View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_element_list_item, viewGroup, false);
    Intrinsics.checkNotNullExpressionValue(inflate, "view");
    return new CountryViewHolder(inflate);
  }

  public CountryAdapter(ClickHandler<Country> clickHandler) {
    super(new CountryDiffCallback());
    Intrinsics.checkNotNullParameter(clickHandler, "clickListener");
    this.clickListener = clickHandler;
  }
}
