/*
 * Customer number screen. The layout is bound to the view model, and the labels are set through
 * getSetting. Five of the view model's LiveData streams are each watched by an observer class that
 * is handed the fragment and acts on it. All are observed with viewLifecycleOwner, so each
 * observer is removed when the view is destroyed and added again for the next view.
 */
package com.rentalia.gc_sng_ui.userlogin.checkUsername

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CheckUsernameBinding
import app.ui.DateUtils
import com.google.android.material.textfield.TextInputLayout
import com.rentalia.stewarts_gc.R
import dagger.hilt.android.AndroidEntryPoint
import i.c.c.h0.checkusername.CheckMailNavigationObserver
import i.c.c.h0.checkusername.CheckUsernameLoginObserver
import i.c.c.h0.checkusername.CheckUsernameMessageObserver
import i.c.c.h0.checkusername.ForgotCustomerNumberObserver
import i.c.c.h0.checkusername.HiltCheckUsernameFragment
import i.c.c.h0.checkusername.RegisterNavigationObserver

/**
 * The first sign-in step: checks the customer number typed in. A number with a password goes on
 * to the login screen; for one without, the password e-mail is sent and the check-mail screen
 * opens.
 */
@AndroidEntryPoint
class CheckUsernameFragment : HiltCheckUsernameFragment() {

    /**
     * Scoped to this fragment by viewModels, so the typed number and pending results last across
     * configuration changes.
     */
    val viewModel by viewModels<CheckUsernameViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val binding: CheckUsernameBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_check_username, container, false)

        // Without a lifecycle owner, the binding would not observe the view model's LiveData, and
        // bound fields would keep their first values.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Closes the keyboard as the fragment leaves its activity. detach does nothing when there
        // is no activity or focused view.
        DateUtils.detach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each label is the resource string passed through getSetting. requireView here is the
        // same view as the view parameter.
        requireView().findViewById<TextInputLayout>(R.id.customerNumberTextInputLayout).hint = viewModel.getSetting(getString(R.string.login_field_placeholder))
        requireView().findViewById<Button>(R.id.loginBtn).text = viewModel.getSetting(getString(R.string.login_btn_title))
        requireView().findViewById<Button>(R.id.forgotCustomerNumBtn).text = viewModel.getSetting(getString(R.string.login_forgot_cust_num_btn))
        requireView().findViewById<TextView>(R.id.textViewHaveAnAccount).text = viewModel.getSetting(getString(R.string.login_register_btn_label))
        requireView().findViewById<Button>(R.id.registerBtn).text = viewModel.getSetting(getString(R.string.register_btn_title))

        // Password set: the login screen, with the number locked in.
        viewModel.usernameAvailable.observe(viewLifecycleOwner, CheckUsernameLoginObserver(this))
        // No password: observing checkResult is what sends the password e-mail.
        viewModel.checkResult.observe(viewLifecycleOwner, CheckMailNavigationObserver(this))
        // Each stream has its own observer, so a screen that changes one reaction swaps only that
        // observer class.
        viewModel.verificationSent.observe(viewLifecycleOwner, RegisterNavigationObserver(this))
        viewModel.errorEvent.observe(viewLifecycleOwner, ForgotCustomerNumberObserver(this))
        viewModel.results.observe(viewLifecycleOwner, CheckUsernameMessageObserver(this))
    }

    /** The view with this id in the fragment's layout; null while there is no view. */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /**
     * A const val, so Kotlin callers get 0 inlined at compile time.
     */
    companion object {
        const val DEFAULT_CODE = 0
    }
}
