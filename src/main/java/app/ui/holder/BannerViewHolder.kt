package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PurchaseReceiptBinding4

/**
 * Exposes its binding so the adapter can fill views without lookups.
 */
class BannerViewHolder(
    val binding: PurchaseReceiptBinding4
) : RecyclerView.ViewHolder(binding.root)
