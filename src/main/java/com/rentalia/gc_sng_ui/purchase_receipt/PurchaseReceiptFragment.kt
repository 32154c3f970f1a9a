/*
 * Shows the receipt for one order. onCreateView inflates a data-bound layout and gives it the
 * fragment-scoped view model. onViewCreated then sets up the receipt list, attaches two observers
 * and writes the order id from the navigation arguments into viewModel.receiptId. The receipt and
 * message LiveData are handled by ReceiptSetupObserver and ReceiptMessageObserver, which receive
 * this fragment and reach its views through findCachedView. The activity's action bar is hidden
 * while the view is shown, and setActivityLogo runs when the view is torn down.
 */
package com.rentalia.gc_sng_ui.purchase_receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PurchaseReceiptBindingBase
import app.ui.holder.InjectableFragment
import app.ui.holder.PurchaseReceiptArgs
import app.ui.holder.ReceiptMessageObserver
import app.ui.holder.ReceiptSetupObserver
import app.ui.setActivityLogo
import com.rentalia.stewarts_gc.R

class PurchaseReceiptFragment : InjectableFragment(){

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Scoped to this fragment, so the same instance survives view recreation and configuration
     * changes.
     */
    val viewModel: PurchaseReceiptViewModel by viewModels()
    val args: PurchaseReceiptArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DataBindingUtil.inflate<PurchaseReceiptBindingBase>(
            inflater,
            R.layout.fragment_purchase_receipt,
            container,
            false
        )
        // Lets the layout's bound LiveData expressions update with the view's lifecycle and stop
        // once that lifecycle ends.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setActivityLogo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            DividerItemDecoration(
                requireView().findViewById<RecyclerView>(R.id.recyclerView).context,
                LinearLayoutManager.VERTICAL
            )
        )
        // Without a layout manager the RecyclerView lays out no items.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = LinearLayoutManager(contextWrapper)

        viewModel.receipt.observe(viewLifecycleOwner,ReceiptSetupObserver(this))

        viewModel.message.observe(viewLifecycleOwner,ReceiptMessageObserver(this))

        viewModel.receiptId.value = args.orderId
        (requireActivity() as AppCompatActivity).supportActionBar?.hide()
    }

    // The observers look the screen's views up through this.
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
