package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReceiptItemBinding

/**
 * Exposes its binding so the adapter can fill views without lookups.
 */
class CardViewHolder(
    val binding: ReceiptItemBinding
) : RecyclerView.ViewHolder(binding.root)
