/*
 * Shows a list of PointsHistoryDTO rows in a RecyclerView. ListAdapter diffs each submitted list
 * with PointsHistoryDiffCallback, and onCreateViewHolder inflates one data-bound row layout.
 * onBindViewHolder fills that binding with the item plus two strings looked up by resource id in
 * the map given at construction.
 */
package i.c.c.pointshistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO;
import com.rentalia.stewarts_gc.R;
import app.databinding.PointsHistoryBindingBase;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PointsHistoryAdapter extends ListAdapter<PointsHistoryDTO, PointsHistoryViewHolder> {
    /**
     * Keyed by string resource id. For an id that is absent, get returns null and the bound text
     * is null.
     */
    public final Map<Integer, String> localisedStrings;


    @Override
    public PointsHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
        // attachToParent is false because RecyclerView adds the row view itself. The view type
        // argument is ignored, so every row uses this layout.
        PointsHistoryBindingBase binding = (PointsHistoryBindingBase) DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.recyclerview_item_points_history,
                viewGroup, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "RecyclerviewItemPointsHi…flater, viewGroup, false)");
        return new PointsHistoryViewHolder(binding);
    }

    public PointsHistoryAdapter(Map<Integer, String> localisedStrings) {
        super(new PointsHistoryDiffCallback());
        Intrinsics.checkNotNullParameter(localisedStrings, "localisedStrings");
        this.localisedStrings = localisedStrings;
    }

    @Override
    public void onBindViewHolder(PointsHistoryViewHolder holder, int position) {
        PointsHistoryViewHolder pointsHistoryViewHolder = holder;
        Intrinsics.checkNotNullParameter(pointsHistoryViewHolder, "holder");
        Object t = getItem(position);
        Intrinsics.checkNotNullExpressionValue(t, "getItem(position)");
        PointsHistoryDTO pointsHistory = (PointsHistoryDTO) t;
        Map<Integer, String> localisedStrings = this.localisedStrings;
        Intrinsics.checkNotNullParameter(pointsHistory, "pointsHistory");
        Intrinsics.checkNotNullParameter(localisedStrings, "localisedStrings");
        // The date text comes from the map entry for purchase_history_loyalty_points, and the time
        // text from the entry for currency_symbol.
        pointsHistoryViewHolder.binding.setDateText(
                (String) localisedStrings.get(R.string.purchase_history_loyalty_points));
        pointsHistoryViewHolder.binding.setTimeText(
                (String) localisedStrings.get(R.string.currency_symbol));
        pointsHistoryViewHolder.binding.setItem(pointsHistory);
        // Applies the bindings now instead of on the next frame, so a recycled row never draws the
        // values of its previous item.
        pointsHistoryViewHolder.binding.executePendingBindings();
    }
}
