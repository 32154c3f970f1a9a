/*
 * Pushes each list emitted for the points-history screen into the fragment's ListAdapter, which
 * diffs it against the list currently shown.
 */
package i.c.c.pointshistory;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

import com.rentalia.gc_sng_ui.points_history.PointsHistoryFragment;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PointsHistoryListObserver<T> implements Observer<T> {
    public final PointsHistoryFragment fragment;

    @Override
    public void onChanged(Object obj) {
        List it = (List) obj;
        ListAdapter adapter = this.fragment.adapter;
        // The adapter must be assigned before the first emission. Otherwise Kotlin's
        // uninitialized-property exception is thrown, and the throw null after it is never
        // reached.
        if (adapter != null) {
            adapter.submitList(it);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public PointsHistoryListObserver(PointsHistoryFragment pointsHistoryFragment) {
        this.fragment = pointsHistoryFragment;
    }
}
