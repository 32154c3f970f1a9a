/*
 * Displays the more-pages rows in a `RecyclerView`. Each row is a data-bound layout that receives
 * its item and a shared click handler. List changes go through `submitList`, and
 * `MorePageItemDiffCallback` decides which rows changed.
 */
package app.ui.morepages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MorePageItemBinding;
import app.changepassword.util.ClickHandler;

import com.rentalia.gc_sng_business.entities.dto.MorePageItem;
import com.rentalia.stewarts_gc.R;

import androidx.recyclerview.widget.ListAdapter;

public final class MorePagesAdapter extends ListAdapter<MorePageItem, RecyclerView.ViewHolder> {
    /**
     * One handler instance is given to every row's binding, so all rows report taps to the same
     * place.
     */
    public final ClickHandler<MorePageItem> clickListener;

    public MorePagesAdapter(ClickHandler<MorePageItem> clickListener) {
        // The diff callback compares rows by title only, which shapes how updates animate.
        super(new MorePageItemDiffCallback());
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The view is inflated without attaching it to the parent, because the `RecyclerView` adds
        // it itself.
        MorePageItemBinding binding = (MorePageItemBinding) DataBindingUtil.inflate(inflater, R.layout.recyclerview_more_page_item, parent, false);
        return new MorePageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Safe because `onCreateViewHolder` only ever returns `MorePageViewHolder`.
        MorePageViewHolder holder = (MorePageViewHolder) viewHolder;
        // Reads from the list most recently applied through `submitList`.
        Object page = getCurrentList().get(position);
        MorePageItem item = (MorePageItem) page;
        ClickHandler<MorePageItem> clickListener = this.clickListener;
        holder.binding.setItem(item);
        holder.binding.setClickListener(clickListener);
        // Applies the bindings immediately, so the recycled view shows the new item before it is
        // measured and drawn rather than on the next frame.
        holder.binding.executePendingBindings();
    }
}
