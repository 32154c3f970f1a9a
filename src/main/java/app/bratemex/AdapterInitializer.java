/*
 * Holds a SelectBrateMexFragment in the public final field this$0, set only in the constructor,
 * for code that needs to reach that fragment.
 */
package app.bratemex;

import com.rentalia.gc_sng_ui.garden_centre.SelectBrateMexFragment;

/**
 * Initializer of SelectBrateMexFragment's garden centre adapter: it holds the fragment (this$0)
 * that the adapter's LocationSelectedHandler reads its view model from.
 */
public final class AdapterInitializer {
    public final SelectBrateMexFragment this$0;

    public AdapterInitializer(SelectBrateMexFragment fragment) {
        this.this$0 = fragment;
    }
}
