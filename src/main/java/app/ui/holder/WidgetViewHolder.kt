package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PurchaseReceiptBinding3

/**
 * Exposes its binding so the adapter can fill views without lookups.
 */
class WidgetViewHolder(
    val binding: PurchaseReceiptBinding3
) : RecyclerView.ViewHolder(binding.root)
