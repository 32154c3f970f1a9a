/*
 * RecyclerView holder that keeps a more-page item binding, whose root becomes the item view.
 */
package app.ui.morepages

import androidx.recyclerview.widget.RecyclerView
import app.databinding.MorePageItemBinding

class MorePageViewHolder(@JvmField val binding: MorePageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
        companion object
    }
