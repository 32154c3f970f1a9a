package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTextBinding

/**
 * Exposes its binding so the adapter can fill views without lookups.
 */
class SummaryViewHolder(
    val binding: ItemTextBinding
) : RecyclerView.ViewHolder(binding.root)
