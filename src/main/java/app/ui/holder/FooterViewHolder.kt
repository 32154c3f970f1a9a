package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.OrderDetailsBinding

/**
 * Exposes its binding so the adapter can fill views without lookups.
 */
class FooterViewHolder(
    @JvmField
    val binding: OrderDetailsBinding
) : RecyclerView.ViewHolder(binding.root)
{
    /** The form the receipt adapter builds it by; the second argument is always null and unused. */
    constructor(binding: OrderDetailsBinding, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(binding)
}
