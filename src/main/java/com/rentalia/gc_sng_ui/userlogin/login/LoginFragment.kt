/*
 * Runs the login screen: onCreateView binds fragment_login to LoginViewModel, and onViewCreated
 * labels the fields and buttons from the view model's settings, then reads the navigation
 * arguments. If both customer number and password are present, it fills the inputs, hides the
 * reset, forgot-number and register actions and logs in at once. If only the number is present, it
 * fills and locks that field and hides the forgot-number and register actions. It then attaches
 * six observers to the view model's login, number-check, navigation, validation, error and message
 * streams, each built with this fragment. getCachedView lets those observers look up views in the
 * current layout.
 */
package com.rentalia.gc_sng_ui.userlogin.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.databinding.LoginBindingBase
import app.login.nav.HiltLoginFragmentBase
import app.login.nav.LoginFragmentArgs
import app.login.nav.LoginSuccessObserver
import app.login.nav.ResetEmailNavigationObserver
import app.login.nav.ResetPasswordNavigationObserver
import app.login.nav.RegisterNavigationObserver
import app.login.nav.ForgotNumberNavigationObserver
import app.login.nav.SnackbarMessageObserver
import app.ui.DateUtils
import com.google.android.material.textfield.TextInputLayout
import com.rentalia.stewarts_gc.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment: HiltLoginFragmentBase() {

    val viewModel by viewModels<LoginViewModel>()

    /**
     * Either argument may be null; the checks below treat null and empty alike through
     * isNullOrEmpty.
     */
    private val args by navArgs<LoginFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        val binding: LoginBindingBase = DataBindingUtil.inflate(
            inflater, R.layout.fragment_login, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = this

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

        // Every label and hint comes from getSetting, keyed by the text of a string resource.
        requireView().findViewById<TextInputLayout>(R.id.customerNumberTextInputLayout).hint = viewModel.getSetting(getString(R.string.login_field_placeholder))
        requireView().findViewById<TextInputLayout>(R.id.passwordTextInputLayout).hint = viewModel.getSetting(getString(R.string.password_field_placeholder))
        requireView().findViewById<Button>(R.id.loginBtn).text = viewModel.getSetting(getString(R.string.login_btn_title))
        requireView().findViewById<Button>(R.id.resetPasswordBtn).text = viewModel.getSetting(getString(R.string.forgot_password_btn_title))
        requireView().findViewById<Button>(R.id.forgotCustomerNumBtn).text = viewModel.getSetting(getString(R.string.login_forgot_cust_num_btn))
        requireView().findViewById<TextView>(R.id.textViewHaveAnAccount).text = viewModel.getSetting(getString(R.string.login_register_btn_label))
        requireView().findViewById<Button>(R.id.registerBtn).text = viewModel.getSetting(getString(R.string.register_btn_title))

        // Customer number and password came as arguments: hide the other actions and log in
        if(!args.customerNumber.isNullOrEmpty() &&
            !args.password.isNullOrEmpty()) {
            // Example: customerNumber "12345678" with password "pw" lands here; the same number
            // with a null or empty password falls to the next branch.
            viewModel.loadingState.value = true
            viewModel.usernameInput.value = args.customerNumber
            viewModel.passwordInput.value = args.password
            val resetPassword = requireView().findViewById<Button>(R.id.resetPasswordBtn)
            // INVISIBLE, not GONE, keeps each hidden control's space so the layout does not shift.
            resetPassword.visibility = View.INVISIBLE
            val forgotCustomerNum = requireView().findViewById<Button>(R.id.forgotCustomerNumBtn)
            forgotCustomerNum.visibility = View.INVISIBLE
            val havingAQuestion = requireView().findViewById<TextView>(R.id.textViewHaveAnAccount)
            havingAQuestion.visibility = View.INVISIBLE
            val register = requireView().findViewById<Button>(R.id.registerBtn)
            register.visibility = View.INVISIBLE
            // usernameInput and passwordInput were set with setValue on the main thread, so
            // login() reads the argument values at once.
            viewModel.login()
        }else if (!args.customerNumber.isNullOrEmpty()) {
            // Only the customer number came as an argument: lock its field
            viewModel.loadingState.value = true
            viewModel.usernameInput.value = args.customerNumber
            val customerNumber = requireView().findViewById<TextInputLayout>(R.id.customerNumberTextInputLayout)
            // Disabling the layout stops the user from changing the number that came in; the
            // number still flows from usernameInput into the view model's customer-number check.
            customerNumber.isEnabled = false
            val forgotCustomerNum = requireView().findViewById<Button>(R.id.forgotCustomerNumBtn)
            forgotCustomerNum.visibility = View.INVISIBLE
            val havingAQuestion = requireView().findViewById<TextView>(R.id.textViewHaveAnAccount)
            havingAQuestion.visibility = View.INVISIBLE
            val register = requireView().findViewById<Button>(R.id.registerBtn)
            register.visibility = View.INVISIBLE
        }

        // Registered after login() may already have started; LiveData gives an observer the latest
        // value once it becomes active, so a result posted earlier still reaches
        // LoginSuccessObserver.
        viewModel.loginResult.observe(viewLifecycleOwner, LoginSuccessObserver(this))

        // Observing customerNumberValid keeps the view model's switchMap chain from usernameInput
        // active, since LiveData transformations run only while something observes them.
        viewModel.customerNumberValid.observe(viewLifecycleOwner, ResetEmailNavigationObserver(this))

        viewModel.navigationEvent.observe(viewLifecycleOwner,
            ResetPasswordNavigationObserver(this))

        viewModel.validationResult
            .observe(viewLifecycleOwner, RegisterNavigationObserver(this))

        viewModel.errorEvent.observe(viewLifecycleOwner, ForgotNumberNavigationObserver(this))

        viewModel.results.observe(viewLifecycleOwner, SnackbarMessageObserver(this))
    }

    /** The view with this id in the fragment's layout; null while there is no view. */
    fun getCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
