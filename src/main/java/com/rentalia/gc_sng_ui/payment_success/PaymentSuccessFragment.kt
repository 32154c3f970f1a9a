/*
 * Shows the payment confirmation. It fills the toolbar, order summary and button labels from
 * settings, draws the barcode, hands the order id and receipt number to the view model, and
 * attaches the receipt and shop-again observers. The one-off completion work runs in onResume
 * behind completionHandled: an analytics event, the view model's completePayment and an in-app
 * review request. That flag is saved into and restored from instance state, so the work is not
 * repeated after recreation.
 */
package com.rentalia.gc_sng_ui.payment_success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import analytics.events.AnalyticsEvent
import app.databinding.PaymentSuccessBinding
import i.c.c.paymentsuccess.PaymentSuccessFragmentArgs
import i.c.c.paymentsuccess.PaymentSuccessFragmentBase
import i.c.c.paymentsuccess.PurchaseReceiptObserver
import i.c.c.paymentsuccess.ShoppingAgainObserver
import app.ui.setBarcode
import app.ui.setToolbarTitle as setTitle
import app.ui.trackEvent
import com.rentalia.stewarts_gc.R
import kotlinx.coroutines.launch

class PaymentSuccessFragment : PaymentSuccessFragmentBase() {

    private val args: PaymentSuccessFragmentArgs by navArgs()
    val viewModel: PaymentSuccessViewModel by viewModels()

    /**
     * This flag guards the one-off completion work in onResume and starts false on a fresh
     * creation.
     */
    private var completionHandled = false

    companion object {
        const val NO_FLAGS = 0
        private const val KEY_COMPLETION_HANDLED = "completion_handled"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null bundle means a first creation, so the flag is false; after recreation the saved
        // value comes back.
        completionHandled = savedInstanceState?.getBoolean(KEY_COMPLETION_HANDLED) ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_COMPLETION_HANDLED, completionHandled)
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<PaymentSuccessBinding>(inflater, R.layout.fragment_payment_success, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onResume runs on every return to the foreground; the event, the payment completion and
     * the review request run only on the first one.
     */
    override fun onResume() {
        super.onResume()
        // On the first resume the flag is false, so the work below runs and the flag becomes true.
        // A return from the background, or a rotation that restores true, exits here. The flag is
        // set before the work, so no later resume repeats it.
        if (completionHandled) return
        completionHandled = true
        val viewModel = viewModel
        viewModel.ealManager.trackEvent(AnalyticsEvent.PaymentCompleted)

        // Launched on viewModelScope rather than the view's lifecycle, so completePayment keeps
        // running across a rotation and is cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.completePayment() }

        // Ask for an in-app review
        val reviewService = viewModel.appReviewService
        // The fragment is attached while resumed, so requireActivity returns the host activity
        // here.
        reviewService.requestReview(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(viewModel.getSetting(getString(R.string.pay_completed_header)))
        val currency = viewModel.getSetting(getString(R.string.currency_symbol))
        val summaryTemplate =
            viewModel.getSetting(getString(R.string.payAtTill_summary))
        // Take a template "%@1 items for %@2" with itemCount 3, currency "$" and totalValue 12.5.
        // The format string becomes "$%.2f", total becomes "$12.50", and the text reads "3 items
        // for $12.50". String.format uses the default locale, so the decimal separator may come
        // out as a comma.
        val summary = summaryTemplate.replace("%@1", args.itemCount.toString())
        val total = String.format(currency + "%.2f", args.totalValue)
        val finalSummary = summary.replace("%@2", total)

        view.findViewById<TextView>(R.id.textViewOrderSummary)
            .text = finalSummary

        view.findViewById<Button>(R.id.showReceipt)
            .text = viewModel.getSetting(getString(R.string.pay_completed_show_receipt))
        view.findViewById<Button>(R.id.startShoppingAgain)
            .text = viewModel.getSetting(getString(R.string.pay_completed_start_shopping))
        view.findViewById<TextView>(R.id.textViewThanksForShopping)
            .text = viewModel.getSetting(getString(R.string.pay_completed_thanks))

        view.findViewById<ImageView>(R.id.imageViewCheckoutBarcode)
            .setBarcode(args.barcode)

        // Both values are written from the arguments on every view creation. The two observers
        // below are bound to viewLifecycleOwner, so they are removed with the view.
        viewModel.brateMexId.value = args.brateMexId
        viewModel.receiptNumber.value = args.receiptNumber
        viewModel.loadingState.observe(viewLifecycleOwner, PurchaseReceiptObserver(this))
        viewModel.successState.observe(viewLifecycleOwner, ShoppingAgainObserver(this))
    }
}
