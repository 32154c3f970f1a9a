/*
 * Shows the forgotten-customer-number screen: onCreateView inflates the data-bound layout and
 * hands it ForgotCustomerNumberViewModel. onViewCreated then fills the title, field hint,
 * instructions and button text from the view model's settings. It also attaches three observers to
 * the view model's error, email and results streams. Each observer receives this fragment, and
 * findCachedView gives them a lookup into the current layout.
 */
package com.rentalia.gc_sng_ui.userlogin.forgot_customer_number

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ForgotCustomerNumberBindingBase
import app.ui.DateUtils
import app.userlogin.forgotcustomernumber.ForgotCustomerNumberBaseFragment
import app.userlogin.forgotcustomernumber.ForgotCustomerNumberEmailObserver
import app.userlogin.forgotcustomernumber.ForgotCustomerNumberErrorObserver
import app.userlogin.forgotcustomernumber.ForgotCustomerNumberMessageObserver
import com.google.android.material.textfield.TextInputLayout
import com.rentalia.stewarts_gc.R
import dagger.hilt.android.AndroidEntryPoint

/**A Fragment that permits a user to input their email for a forgotten customer number.
 */

@AndroidEntryPoint
class ForgotCustomerNumberFragment: ForgotCustomerNumberBaseFragment() {

    /**
     * Scoped to this fragment by viewModels, so it outlives re-creation of the view and its
     * LiveData keeps the last values across it.
     */
    val viewModel by viewModels<ForgotCustomerNumberViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {

        val binding: ForgotCustomerNumberBindingBase = DataBindingUtil.inflate(
            inflater, R.layout.fragment_forgot_customer_number, container, false)

        // Lets the layout's bindings follow the view model's LiveData only while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        DateUtils.detach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Each text is looked up with getSetting, keyed by the text of a string resource rather
        // than shown directly.
        DateUtils.setTitle(this, viewModel.getSetting(getString(R.string.forgot_custNumber_view_title)))
        requireView().findViewById<TextInputLayout>(R.id.customerEmailEditText).hint = viewModel.getSetting(getString(R.string.forgot_custNumber_textField_placeholder))
        requireView().findViewById<TextView>(R.id.instructionsTextView).text = viewModel.getSetting(getString(R.string.forgot_custNumber_instructions))
        requireView().findViewById<Button>(R.id.forgotCustomerNumBtn).text = viewModel.getSetting(getString(R.string.forgot_custNumber_btn_title))

        // Tied to viewLifecycleOwner, so these observers are dropped when the view is destroyed
        // and a re-created view does not stack duplicates.
        viewModel.errorEvent.observe(viewLifecycleOwner, ForgotCustomerNumberErrorObserver(this))
        viewModel.emailEvent.observe(viewLifecycleOwner, ForgotCustomerNumberEmailObserver(this))
        viewModel.results.observe(viewLifecycleOwner, ForgotCustomerNumberMessageObserver(this))
    }

    /** The view with this id in the fragment's layout; null while there is no view. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
