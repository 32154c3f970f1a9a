/*
 * Each new list of locations observed from LiveData goes to the fragment's adapter. There
 * submitList diffs it against the current list using BrateMexDiffCallback.
 */
package app.bratemex;

import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexFragment;

import androidx.lifecycle.Observer;

import java.util.List;

public final class BrateMexListObserver implements Observer {
    public final SelectBrateMexFragment fragment;

    public BrateMexListObserver(SelectBrateMexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object locations) {
        List list = (List) locations;
        // adapterLazy is a Kotlin Lazy, so the first observed list creates the adapter if it does
        // not exist yet.
        BrateMexAdapter adapter = (BrateMexAdapter) fragment.adapterLazy.getValue();
        adapter.submitList(list);
    }
}
