/*
 * Forwards each observed card list to the fragment's adapter through submitList, which diffs it
 * against the current list with the adapter's callback.
 */
package app.switchcard;

import com.rentalia.gc_sng_ui.switch_card.SwitchCardFragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

public final class SwitchCardListObserver implements Observer {
    public final SwitchCardFragment fragment;

    public SwitchCardListObserver(SwitchCardFragment switchCardFragment) {
        this.fragment = switchCardFragment;
    }

    @Override
    public void onChanged(Object obj) {
        List list2 = (List) obj;
        ListAdapter adapter = this.fragment.adapter;
        if (adapter != null) {
            adapter.submitList(list2);
        } else {
            // A list that arrives before the fragment's adapter is assigned throws here, so the
            // adapter must be set before any value can be delivered.
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }
}
