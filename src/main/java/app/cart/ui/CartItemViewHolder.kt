/*
 * Wraps a toolbar binding as a RecyclerView row for the adapter.
 */
package app.cart.ui

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ToolbarBinding

class CartItemViewHolder(@JvmField val binding: ToolbarBinding) : RecyclerView.ViewHolder(binding.root)
