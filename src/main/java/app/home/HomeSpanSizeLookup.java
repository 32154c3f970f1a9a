/*
 * Sizes cells for the home grid from the adapter's current list: an item of view type 1 takes one
 * span and every other item takes two, so position must fall within the submitted list.
 */
package app.home;

import androidx.recyclerview.widget.GridLayoutManager;

import com.rentalia.gc_sng_ui.home.HomeFragment;

public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HomeFragment fragment;

    public HomeSpanSizeLookup(HomeFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        HomeAdapter.HomeItem item = fragment.getHomeAdapter().getCurrentList().get(position);
        return item.viewType == 1 ? 1 : 2;
    }
}
