/*
 * Shows the change-password form by binding its layout to ChangePasswordViewModel and relabelling
 * its fields with values from the view model's getSetting. onCreateView inflates and binds the
 * layout. onViewCreated then sets the hints and the button text, passing a string resource to
 * getSetting for each one. It also attaches three observers, for validation, password update and
 * result messages, and each observer is handed this fragment. They observe with
 * viewLifecycleOwner, so they only get updates while the view exists.
 */
package com.rentalia.gc_sng_ui.change_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.changepassword.BaseChangePasswordFragment
import app.changepassword.ChangePasswordSuccessObserver
import app.changepassword.ResultMessageObserver
import app.changepassword.ValidationErrorObserver
import app.databinding.ChangePasswordBinding
import app.ui.hideKeyboard
import com.google.android.material.textfield.TextInputLayout
import com.rentalia.stewarts_gc.R

class ChangePasswordFragment : BaseChangePasswordFragment() {
    /**
     * viewModels() scopes the instance to this fragment, so it survives configuration changes and
     * is shared by the layout and the observers.
     */
    val viewModel: ChangePasswordViewModel by viewModels()

    companion object {
        const val defaultValue = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ChangePasswordBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_change_password, container, false)
        // Lets LiveData in the layout refresh, and stops updates once the view, rather than the
        // fragment, is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Hides the soft keyboard whenever the fragment leaves the foreground.
        hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Change placeholders
        view.findViewById<TextInputLayout>(R.id.editTextCurrentPassword).hint =
                viewModel.getSetting(getString(R.string.password_current_password_placeholder))
        view.findViewById<TextInputLayout>(R.id.editTextNewPassword).hint =
                viewModel.getSetting(getString(R.string.password_new_password_placeholder))
        view.findViewById<TextInputLayout>(R.id.editTextConfirmPassword).hint =
                viewModel.getSetting(getString(R.string.password_confirm_new_password_placeholder))

        // Change button's title
        view.findViewById<Button>(R.id.btnChangePassword).text =
                viewModel.getSetting(getString(R.string.myaccount_password_change_btn_title))

        // Set observers
        viewModel.validationResult.observe(
                viewLifecycleOwner, ValidationErrorObserver(this)
        )
        viewModel.passwordUpdateResult.observe(
                viewLifecycleOwner, ChangePasswordSuccessObserver(this)
        )
        viewModel.results.observe(
                viewLifecycleOwner, ResultMessageObserver(this)
        )
    }

    /** The view with this id in the fragment's layout (the observers look the input layouts up). */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
