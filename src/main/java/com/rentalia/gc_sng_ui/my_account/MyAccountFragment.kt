/*
 * Builds the account screen with data binding, then labels and wires it. onCreateView inflates the
 * layout through DataBindingUtil, hands the binding the view model and the view's lifecycle owner,
 * and returns the binding root. onViewCreated uses string resources as keys into the view model's
 * getSetting to set the welcome text, the three button titles and the toolbar title. It then
 * attaches the purchase history, personal details and password change listeners, each given this
 * fragment.
 */
package com.rentalia.gc_sng_ui.my_account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.ui.DateUtils
import app.account.ChangePasswordClickListener
import app.account.MyAccountFragmentBase
import app.account.PersonalDetailsClickListener
import app.account.PurchaseHistoryClickListener
import app.databinding.MyAccountBinding
import com.rentalia.stewarts_gc.R

class MyAccountFragment : MyAccountFragmentBase() {

    val viewModel: MyAccountViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {

        val binding: MyAccountBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_my_account, container, false
        )

        // Without a lifecycle owner, the binding would not observe LiveData used in the layout's
        // expressions, so bound values would not refresh.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The resource string is a setting key, not the shown text; whatever getSetting returns
        // for that key becomes the label.
        requireView().findViewById<TextView>(R.id.textViewWelcome).text =
            viewModel.getSetting(getString(R.string.myaccount_welcome))

        requireView().findViewById<Button>(R.id.buttonPurchaseHistory).text =
            viewModel.getSetting(getString(R.string.myaccount_purchase_history_btn_title))

        requireView().findViewById<Button>(R.id.buttonEditPersonalDetails).text =
            viewModel.getSetting(getString(R.string.myaccount_edit_profile_btn_title))

        requireView().findViewById<Button>(R.id.buttonChangePassword).text =
            viewModel.getSetting(getString(R.string.myaccount_password_change_btn_title))

        DateUtils.setToolbarTitle(this, viewModel.getSetting(getString(R.string.gc_name)))

        // requireView returns the root that onCreateView just returned, so these lookups find
        // buttons already given their titles above.
        requireView().findViewById<Button>(R.id.buttonPurchaseHistory).setOnClickListener(
            PurchaseHistoryClickListener(this)
        )

        requireView().findViewById<Button>(R.id.buttonEditPersonalDetails).setOnClickListener(
            PersonalDetailsClickListener(this)
        )

        requireView().findViewById<Button>(R.id.buttonChangePassword).setOnClickListener(
            ChangePasswordClickListener(this)
        )
    }
}
