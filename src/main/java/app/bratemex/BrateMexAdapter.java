/*
 * Shows a list of BrateMexLocationDTO items in a RecyclerView. onCreateViewHolder inflates a
 * data-binding row and wraps it in a BrateMexViewHolder. onBindViewHolder gives that row its
 * location and the adapter's one shared click handler. List updates are diffed with the
 * BrateMexDiffCallback passed to the ListAdapter constructor.
 */
package app.bratemex;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO;
import com.rentalia.stewarts_gc.R;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.GardenLocationBinding;

public final class BrateMexAdapter extends ListAdapter {
    public final LocationClickHandler clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BrateMexViewHolder holder = (BrateMexViewHolder) viewHolder;
        BrateMexLocationDTO location = (BrateMexLocationDTO) getCurrentList().get(position);
        LocationClickHandler clickListener = this.clickListener;
        holder.binding.setLocation(location);
        holder.binding.setHandler(clickListener);
        // Runs the pending bindings at once instead of on the next frame, so the row shows the new
        // location before RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        GardenLocationBinding binding = (GardenLocationBinding) DataBindingUtil.inflate(inflater, R.layout.recyclerview_selected_garden_centre_item, parent, false);
        return new BrateMexViewHolder(binding);
    }

    public BrateMexAdapter(LocationClickHandler clickListener) {
        super(new BrateMexDiffCallback());
        this.clickListener = clickListener;
    }
}
