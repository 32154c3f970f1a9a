package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PurchaseReceiptBinding

/**
 * Exposes its binding so the adapter can fill views without lookups.
 */
class DetailViewHolder(
    val binding: PurchaseReceiptBinding
) : RecyclerView.ViewHolder(binding.root)
