/*
 * Shows the user's past purchases in a divided list. The view model's purchaseHistory feeds the
 * adapter through AdapterListObserver, its message results go to ReceiptMessageObserver, and a
 * selected receipt arrives through purchaseHistoryResult for ReceiptNavigationObserver. Those
 * observers are built with this fragment and reach its views through findCachedView.
 */
package com.rentalia.gc_sng_ui.purchase_history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PurchaseHistoryBinding
import app.purchasehistory.AdapterListObserver
import app.purchasehistory.BaseHiltFragment
import app.purchasehistory.PurchaseHistoryAdapter
import app.purchasehistory.ReceiptMessageObserver
import app.purchasehistory.ReceiptNavigationObserver
import app.purchasehistory.ReceiptSelectionHandler
import app.ui.toolBar
import app.changepassword.util.ClickHandler
import com.rentalia.stewarts_gc.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PurchaseHistoryFragment : BaseHiltFragment() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    val viewModel: PurchaseHistoryViewModel by viewModels()

    lateinit var adapter: PurchaseHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding: PurchaseHistoryBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_history, container, false)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            // Gives the layout access to the view model's LiveData, such as loading.
            viewModel = this@PurchaseHistoryFragment.viewModel
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The title is the server setting whose key is the resource's text.
        toolBar(
            title = viewModel.getSetting(getString(R.string.purchase_history_title))
        )

        // Set up the RecyclerView to show a list of previous orders.
        val rv = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // A divider line between consecutive purchases.
        rv.addItemDecoration(DividerItemDecoration(rv.context, DividerItemDecoration.VERTICAL))
        // Text the adapter substitutes into rows, keyed by resource id, with values taken from the
        // server settings.
        val content = mapOf(
            R.string.purchase_history_loyalty_points to viewModel.getSetting(getString(R.string.purchase_history_loyalty_points)),
            R.string.currency_symbol to viewModel.getSetting(getString(R.string.currency_symbol))
        )
        // Row taps go to ReceiptSelectionHandler, which holds this fragment.
        val clickHandler = ClickHandler(ReceiptSelectionHandler(this))
        // The offline state is read once, when the adapter is built, so a later change in
        // connectivity does not reach this adapter.
        adapter = PurchaseHistoryAdapter(
            content,
            clickHandler,
            viewModel.appDataRepository.isOffline())
        val rc = requireView().findViewById<RecyclerView>(R.id.recyclerView)
        rc.adapter = adapter

        // Observing through viewLifecycleOwner also starts the liveData block in the view model,
        // which collects the history.
        viewModel.purchaseHistory.observe(
            viewLifecycleOwner, AdapterListObserver(this)
        )

        viewModel.results.observe(
            viewLifecycleOwner, ReceiptMessageObserver(this)
        )

        viewModel.purchaseHistoryResult.observe(
            viewLifecycleOwner, ReceiptNavigationObserver(this)
        )
    }

    // The observers look the screen's views up through this.
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
