/*
 * Shows the pay-at-till screen from a data-bound layout, taking its toolbar title and button
 * labels from the view model's settings and drawing the checkout barcode. It copies the navigation
 * arguments into the view model. It then attaches observers, built with this fragment, for the
 * item count, the selected record, the payment status, navigation events and results, all bound to
 * the view's lifecycle. The observers reach back into the screen through findCachedView.
 */
package com.rentalia.gc_sng_ui.pay_at_till

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.PayAtTillBinding
import app.ui.payattill.PayAtTillCloseObserver
import app.ui.payattill.PayAtTillFragmentArgs
import app.ui.payattill.PayAtTillFragmentBase
import app.ui.payattill.PayAtTillInstructionsObserver
import app.ui.payattill.PayAtTillMessageObserver
import app.ui.payattill.PayAtTillPaymentObserver
import app.ui.payattill.PayAtTillSummaryObserver
import app.ui.setBarcode
import app.ui.setToolbarTitle as setTitle
import com.rentalia.stewarts_gc.R

class PayAtTillFragment : PayAtTillFragmentBase() {
    val args: PayAtTillFragmentArgs by navArgs()
    val viewModel: PayAtTillViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = DataBindingUtil.inflate<PayAtTillBinding>(inflater, R.layout.fragment_pay_at_till, container, false)

        // Binding to viewLifecycleOwner rather than to the fragment stops bound LiveData from
        // touching the layout once the view is destroyed, while the fragment and view model live
        // on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each label passes a resource string to getSetting as its key, and the returned text, not
        // the resource itself, is what appears.
        setTitle(viewModel.getSetting(getString(R.string.payAtTill_title)))

        view.findViewById<Button>(R.id.btnCancel)
            .text = viewModel.getSetting(getString(R.string.payAtTill_skip_btn_title))
        view.findViewById<Button>(R.id.btnBackToCart)
            .text = viewModel.getSetting(getString(R.string.payAtTill_back_btn_title))
        viewModel.itemCount.observe(viewLifecycleOwner, PayAtTillSummaryObserver(this))
        viewModel.selectedBrateMex.observe(viewLifecycleOwner, PayAtTillInstructionsObserver(this))
        view.findViewById<ImageView>(R.id.imageViewCheckoutBarcode)
            .setBarcode(args.barcode)
        val brateMexId = args.brateMexId
        val totalPrice = args.totalPrice
        val itemCount = args.itemCount
        // Only push values that changed, so observers are not triggered again
        if (viewModel.brateMexId.value != brateMexId) {
            // Any write to brateMexId, even of the same id, makes paymentStatus's switchMap start
            // a new poll. After a rotation the surviving view model already holds the id, say 42,
            // so this write is skipped and the running poll carries on.
            viewModel.brateMexId.value = brateMexId
        }
        if (viewModel.totalPrice.value != totalPrice) {
            viewModel.totalPrice.value = totalPrice
        }
        if (viewModel.itemCount.value != itemCount) {
            viewModel.itemCount.value = itemCount
        }
        // Observing paymentStatus is what activates its switchMap, so no poll runs for the id set
        // above until this line.
        viewModel.paymentStatus.observe(viewLifecycleOwner, PayAtTillPaymentObserver(this))
        viewModel.navigationEvent.observe(viewLifecycleOwner, PayAtTillCloseObserver(this))
        viewModel.results.observe(viewLifecycleOwner, PayAtTillMessageObserver(this))
    }

    // The observers look the screen's views up through this.
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
