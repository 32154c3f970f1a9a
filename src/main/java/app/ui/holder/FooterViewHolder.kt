package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderDetailsBinding

/**
 * Exposes its binding so the adapter can fill views without lookups.
 */
class FooterViewHolder(
    val binding: OrderDetailsBinding
) : RecyclerView.ViewHolder(binding.root)
