package app.ui.holder

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemTextBinding

/**
 * Exposes its binding so the adapter can fill views without lookups.
 */
class SummaryViewHolder(
    @JvmField
    val binding: ItemTextBinding
) : RecyclerView.ViewHolder(binding.root)
{
    /** The form the receipt adapter builds it by; the second argument is always null and unused. */
    constructor(binding: ItemTextBinding, @Suppress("UNUSED_PARAMETER") unused: Any?) : this(binding)
}
