/*
 * Click listener that binds one country to a row and, on click, passes that country to the
 * handler's clickListener function.
 */
package country.list;

import android.view.View;

import app.changepassword.util.ClickHandler;

import com.rentalia.gc_sng_business.entities.dto.Country;

public final class CountryClickListener implements View.OnClickListener {
  public final ClickHandler clickListener;
  public final Country country;

  public CountryClickListener(ClickHandler clickHandler, Country country) {
    this.clickListener = clickHandler;
    this.country = country;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    ClickHandler clickHandler = clickListener;
    Country country2 = country;
    // Invokes the handler's function field with the country captured at construction.
    clickHandler.clickListener.invoke(country2);
  }
}
