package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PurchaseReceiptBinding

/**
 * Exposes its binding so the adapter can fill views without lookups.
 */
class DetailViewHolder(
    @JvmField
    val binding: PurchaseReceiptBinding
) : RecyclerView.ViewHolder(binding.root)
{
    /** The form the receipt adapter builds it by; the second argument is always null and unused. */
    constructor(binding: PurchaseReceiptBinding, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(binding)
}
