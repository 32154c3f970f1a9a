/*
 * Holds one row's GardenLocationBinding so onBindViewHolder can set its variables. The binding's
 * root view becomes the holder's item view.
 */
package app.bratemex;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GardenLocationBinding;

public final class BrateMexViewHolder extends RecyclerView.ViewHolder {
    public final GardenLocationBinding binding;

    public BrateMexViewHolder(GardenLocationBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
