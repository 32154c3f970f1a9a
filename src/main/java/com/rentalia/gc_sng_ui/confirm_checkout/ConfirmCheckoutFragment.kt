/*
 * Shows the checkout confirmation screen, binding its layout to ConfirmCheckoutViewModel and
 * setting labels and button titles from the view model's getSetting, with a string resource passed
 * for each. After inflation, onViewCreated attaches five observers and hands each one this
 * fragment. They watch result messages, the cart's item count and total price, the pay-at-till
 * data and the checkout result. All of them observe with viewLifecycleOwner, so they stop getting
 * updates when the view is destroyed and are registered again if the view is recreated.
 */
package com.rentalia.gc_sng_ui.confirm_checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.checkout.BaseConfirmCheckoutFragment
import app.checkout.CheckoutMessageObserver
import app.checkout.ItemCountObserver
import app.checkout.PayAtTillObserver
import app.checkout.ScanNavigationObserver
import app.checkout.TotalPriceObserver
import app.databinding.ConfirmCheckoutBinding
import com.rentalia.stewarts_gc.R

class ConfirmCheckoutFragment : BaseConfirmCheckoutFragment() {
    /**
     * viewModels() keeps one instance per fragment across configuration changes, and the layout
     * and all observers read it.
     */
    val viewModel: ConfirmCheckoutViewModel by viewModels()

    companion object {
        const val defaultValue = 0
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        val binding: ConfirmCheckoutBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_confirm_checkout, container, false)
        // Lets LiveData expressions in the layout refresh, tied to the view's lifecycle rather
        // than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Set total amount label
        view.findViewById<TextView>(R.id.textViewTotalAmountLabel).text =
                viewModel.getSetting(getString(R.string.checkout_total_amount_label))

        // Change PayAtTill btn title
        view.findViewById<Button>(R.id.btnPayAtTill).text =
                viewModel.getSetting(getString(R.string.payAtTill_btn_title))

        // Change ContinueScan message
        view.findViewById<TextView>(R.id.textViewContinueScan).text =
                viewModel.getSetting(getString(R.string.payAtTill_continue_scan_label))

        // Change btnScan title
        view.findViewById<Button>(R.id.btnScan).text =
                viewModel.getSetting(getString(R.string.item_details_scan_btn_title))

        // Create observers
        viewModel.results.observe(
                viewLifecycleOwner,
                CheckoutMessageObserver(this)
        )
        // Item count and total price come from the view model's shoppingCartService, not from
        // LiveData held directly by the view model.
        viewModel.shoppingCartService.itemCount.observe(
                viewLifecycleOwner,
                ItemCountObserver(this)
        )
        viewModel.payAtTillData.observe(
                viewLifecycleOwner,
                PayAtTillObserver(this)
        )
        viewModel.shoppingCartService.totalPrice.observe(
                viewLifecycleOwner,
                TotalPriceObserver(this)
        )
        viewModel.checkoutResult.observe(
                viewLifecycleOwner,
                ScanNavigationObserver(this)
        )
    }

    /** The view with this id in the fragment's view, null before the view exists. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
