/*
 * Shows the reset-password form, bound through data binding to ResetPasswordViewModel, and moves
 * on once the view model reports success. onCreateView inflates and binds the layout;
 * onViewCreated then overwrites the hint, instructions and button text with the view model's
 * localize of each string resource, and starts observing. The view model's resetPasswordSuccess,
 * customerNumber and customerEmail are the shared state the navigation step reads, and its
 * snackbarMessage is handed to ResetPasswordSnackbarObserver.
 */
package com.rentalia.gc_sng_ui.userlogin.resetpassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.rentalia.stewarts_gc.R
import app.ui.DateUtils
import app.ui.setActivityLogo
import app.databinding.ResetPasswordBindingBase
import app.resetpassword.HiltResetPasswordFragmentBase
import app.resetpassword.ResetPasswordSnackbarObserver
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * This fragment lets the user request a password reset and, once the
 * request succeeds, navigates to the check mail screen
 */
@AndroidEntryPoint
class ResetPasswordFragment : HiltResetPasswordFragmentBase() {

    val viewModel: ResetPasswordViewModel by viewModels()

    /**
     * Each getter looks the view up anew through requireView, so it works only while the fragment
     * has a view and throws IllegalStateException before onCreateView or after onDestroyView.
     */
    private val customerNumberEditText get() = requireView().findViewById<TextInputLayout>(R.id.customerNumberEditText)
    private val resetInstructionsTextView get() = requireView().findViewById<TextView>(R.id.resetInstructionsTextView)
    private val resetPasswordBtn get() = requireView().findViewById<Button>(R.id.resetPasswordBtn)

    /** The view with this id in the fragment's layout; null while there is no view. */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val supportActionBar = (requireActivity() as AppCompatActivity).supportActionBar
        // The action bar is hidden while this screen shows; onDestroyView shows it again.
        supportActionBar?.hide()

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<ResetPasswordBindingBase>(
            inflater,
            R.layout.fragment_reset_password,
            container,
            false
        )
        // Ties the layout's LiveData bindings to the view's lifecycle rather than the fragment's,
        // so they stop updating once the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.setViewModel(viewModel)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setActivityLogo()
    }

    override fun onResume() {
        super.onResume()
        DateUtils.getAppContext(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        customerNumberEditText.hint =
            viewModel.localize(getString(R.string.forgotpass_cutomerNumber_label))
        resetInstructionsTextView.text =
            viewModel.localize(getString(R.string.forgotpass_emailReceive_instructions))
        resetPasswordBtn.text =
            viewModel.localize(getString(R.string.forgotpass_reset_btn_title))
        viewModel.resetPasswordSuccess.observe(
            viewLifecycleOwner
        ) { isSucess ->
            if (isSucess.take() == true) {
                // Navigation needs both values; if either is null, a true success does nothing in
                // this observer.
                if (viewModel.customerNumber.value != null && viewModel.customerEmail.value != null) {
                    val customerNumber = viewModel.customerNumber.value
                    val customerEmail = viewModel.customerEmail.value
                    findNavController().navigate(
                        R.id.action_reset_password_detination_to_check_mail_destination,
                        Bundle().apply {
                            // These keys are plain strings, so the destination must read them
                            // under exactly these names; isResetPass is always true on this path.
                            putString("customerNumber", customerNumber)
                            putString("customerEmail", customerEmail)
                            putBoolean("isResetPass", true)
                        },
                        null
                    )
                }
            }
        }
        viewModel.snackbarMessage.observe(
            viewLifecycleOwner,
            ResetPasswordSnackbarObserver(this)
        )
    }
}
