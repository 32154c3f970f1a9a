/*
 * Tells ListAdapter how to compare two lists of locations. Entries with the same location id are
 * the same item. An item counts as unchanged only when the objects are equal, so a location whose
 * data changed under the same id is rebound in place instead of removed and reinserted.
 */
package app.bratemex;

import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO;

import androidx.recyclerview.widget.DiffUtil;

public final class BrateMexDiffCallback extends DiffUtil.ItemCallback {
    // equal locations
    @Override
    public boolean areContentsTheSame(Object oldObject, Object newObject) {
        BrateMexLocationDTO oldItem = (BrateMexLocationDTO) oldObject;
        BrateMexLocationDTO newItem = (BrateMexLocationDTO) newObject;
        // areEqual is a null-safe equals: two nulls are equal, and otherwise it calls equals on
        // the old item.
        return kotlin.jvm.internal.Intrinsics.areEqual(oldItem, newItem);
    }

    // same location id
    @Override
    public boolean areItemsTheSame(Object oldObject, Object newObject) {
        BrateMexLocationDTO oldItem = (BrateMexLocationDTO) oldObject;
        BrateMexLocationDTO newItem = (BrateMexLocationDTO) newObject;
        return oldItem.getLocationId() == newItem.getLocationId();
    }
}
