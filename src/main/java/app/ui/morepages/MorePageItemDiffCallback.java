/*
 * Tells `ListAdapter`'s diffing whether two more-page rows match, using only their titles.
 */
package app.ui.morepages;

import com.rentalia.gc_sng_business.entities.dto.MorePageItem;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

public final class MorePageItemDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        MorePageItem oldItem = (MorePageItem) oldObject;
        MorePageItem newItem = (MorePageItem) newObject;
        // Titles are compared null-safely, so two rows with null titles count as equal. Changes to
        // link, text or key alone are not seen as content changes.
        return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
    }

    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        MorePageItem oldItem = (MorePageItem) oldObject;
        MorePageItem newItem = (MorePageItem) newObject;
        // The title also serves as the row's identity. Two rows with the same title are treated as
        // the same item when lists are diffed.
        return Intrinsics.areEqual(oldItem.getTitle(), newItem.getTitle());
    }
}
