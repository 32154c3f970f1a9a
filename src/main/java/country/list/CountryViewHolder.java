/*
 * Row holder for the country list that keeps the inflated row view, so binding can find its
 * TextView and set its click listener.
 */
package country.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CountryViewHolder extends RecyclerView.ViewHolder {
  public final View view;

  public CountryViewHolder(View view) {
    super(view);
    Intrinsics.checkNotNullParameter(view, "view");
    this.view = view;
  }
}
