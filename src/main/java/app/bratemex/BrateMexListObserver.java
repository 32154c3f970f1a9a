package app.bratemex;

import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexFragment;

import h.t.g0;

import java.util.List;

public final class BrateMexListObserver<T> implements g0 {
    public final SelectBrateMexFragment fragment;

    public BrateMexListObserver(SelectBrateMexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void d(Object locations) {
        List list = (List) locations;
        BrateMexAdapter adapter = (BrateMexAdapter) fragment.adapterLazy.getValue();
        // Each emitted list goes to the lazily created adapter, which is built on first use.
        adapter.f(list);
    }
}
