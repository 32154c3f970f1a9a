/*
 * Answers ListAdapter's DiffUtil questions for points-history rows. Both methods reject null items
 * and then return false, so each entry of a newly submitted list is treated as a different item
 * from every old one.
 */
package i.c.c.pointshistory;

import androidx.recyclerview.widget.DiffUtil;

import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO;

import kotlin.jvm.internal.Intrinsics;

public final class PointsHistoryDiffCallback extends DiffUtil.ItemCallback<PointsHistoryDTO> {
    @Override
    public boolean areItemsTheSame(PointsHistoryDTO oldItem, PointsHistoryDTO newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }

    @Override
    public boolean areContentsTheSame(PointsHistoryDTO oldItem, PointsHistoryDTO newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return false;
    }
}
