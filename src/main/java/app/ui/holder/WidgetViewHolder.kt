package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.PurchaseReceiptBinding3

/**
 * Exposes its binding so the adapter can fill views without lookups.
 */
class WidgetViewHolder(
    @JvmField
    val binding: PurchaseReceiptBinding3
) : RecyclerView.ViewHolder(binding.root)
{
    /** The form the receipt adapter builds it by; the second argument is always null and unused. */
    constructor(binding: PurchaseReceiptBinding3, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(binding)
}
