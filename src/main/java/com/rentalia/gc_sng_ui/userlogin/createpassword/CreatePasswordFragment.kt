/*
 * Create password screen. It copies the link's token and customer number from the navigation
 * arguments into the view model, binds the layout and sets the labels through getSetting. Three
 * streams are watched. The field check and the error results go to observer classes. The created
 * flag, once true, opens the login screen with the customer number and the new password in its
 * arguments.
 */
package com.rentalia.gc_sng_ui.userlogin.createpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.CreatePasswordBindingBase
import app.ui.DateUtils
import app.userlogin.createpassword.CreatePasswordBaseFragment
import app.userlogin.createpassword.CreatePasswordErrorObserver
import app.userlogin.createpassword.CreatePasswordFragmentArgs
import app.userlogin.createpassword.CreatePasswordMessageObserver
import com.google.android.material.textfield.TextInputLayout
import com.rentalia.stewarts_gc.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened from the link mailed to the customer: sets a new password with the link's token, then
 * signs in with it.
 */
@AndroidEntryPoint
class CreatePasswordFragment : CreatePasswordBaseFragment() {

    /**
     * Scoped to this fragment, so the typed passwords last across configuration changes.
     */
    val viewModel by viewModels<CreatePasswordViewModel>()

    /**
     * navArgs reads the fragment's arguments lazily on first use and throws if the fragment has
     * none.
     */
    private val args by navArgs<CreatePasswordFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val binding: CreatePasswordBindingBase = DataBindingUtil.inflate(
            inflater, R.layout.fragment_create_password, container, false)

        // Without a lifecycle owner, the binding would not observe the view model's LiveData, and
        // the bound fields would not update.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Closes the keyboard as the fragment leaves its activity; nothing happens without an
        // activity or a focused view.
        DateUtils.detach(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The link's token and customer number go to the server with the new password.
        viewModel.jwtToken.value = args.accessToken
        viewModel.customerNumber.value = args.customerNumber

        view.findViewById<TextView>(R.id.textViewInstructions).text = viewModel.getSetting(getString(R.string.create_password_instructions))
        view.findViewById<TextInputLayout>(R.id.editTextNewPassword).hint = viewModel.getSetting(getString(R.string.password_new_password_placeholder))
        view.findViewById<TextInputLayout>(R.id.editTextConfirmPassword).hint = viewModel.getSetting(getString(R.string.password_confirm_new_password_placeholder))
        view.findViewById<Button>(R.id.createPasswordBtn).text = viewModel.getSetting(getString(R.string.create_password_btn_title))

        viewModel.navigationEvent.observe(viewLifecycleOwner, CreatePasswordErrorObserver(this))
        viewModel.results.observe(viewLifecycleOwner, CreatePasswordMessageObserver(this))
        viewModel.createdResult.observe(viewLifecycleOwner) { created ->
            // The login screen signs in at once when it gets both the number and the password.
            if (created == true) {
                findNavController().navigate(R.id.login_destination, Bundle().apply {
                    putString("customerNumber", args.customerNumber)
                    // The password is read from newPassword at the moment of navigating, so it is
                    // the text last typed in the field.
                    putString("password", viewModel.newPassword.value)
                })
            }
        }
    }

    /** The view with this id in the fragment's layout; null while there is no view. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
