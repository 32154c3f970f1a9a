/*
 * Check-your-mail screen. It reads the navigation arguments and picks the instruction text by
 * whether a password was reset. It then shows the address the mail went to and sets the open-mail
 * button's listener. Each label is the resource string passed through the view model's getSetting,
 * so the text shown is whatever getSetting returns for it.
 */
package com.rentalia.gc_sng_ui.userlogin.checkMail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.rentalia.stewarts_gc.R
import dagger.hilt.android.AndroidEntryPoint
import i.c.c.h0.checkmail.CheckYourMailFragmentArgs
import i.c.c.h0.checkmail.HiltCheckYourMailFragment
import i.c.c.h0.checkmail.OpenMailClickListener

/**
 * Tells the customer which address the mail went to (a password link, or the customer number)
 * and opens the mail app.
 */
@AndroidEntryPoint
class CheckYourMailFragment : HiltCheckYourMailFragment() {

    /**
     * viewModels scopes the view model to this fragment, so it lasts across configuration changes
     * until the fragment is gone for good.
     */
    val viewModel by viewModels<CheckYourMailViewModel>()

    private val args by navArgs<CheckYourMailFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_check_your_mail, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // isResetPass true picks the password instructions; false picks the customer number ones.
        val instructions = if (args.isResetPass) R.string.check_mail_password_instructions
            else R.string.check_mail_customer_number_instructions
        view.findViewById<TextView>(R.id.checkMailInstructionsTextView).text = viewModel.getSetting(getString(instructions))
        // The address is shown as the arguments give it, without going through getSetting.
        view.findViewById<TextView>(R.id.customerEmailTextView).text = args.customerEmail
        val openMail = view.findViewById<Button>(R.id.openMailBtn)
        openMail.text = viewModel.getSetting(getString(R.string.check_mail_open_btn_title))
        openMail.setOnClickListener(OpenMailClickListener(this))
    }
}
