package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReceiptItemBinding

/**
 * Exposes its binding so the adapter can fill views without lookups.
 */
class CardViewHolder(
    @JvmField
    val binding: ReceiptItemBinding
) : RecyclerView.ViewHolder(binding.root)
{
    /** The form the receipt adapter builds it by; the second argument is always null and unused. */
    constructor(binding: ReceiptItemBinding, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(binding)
}
