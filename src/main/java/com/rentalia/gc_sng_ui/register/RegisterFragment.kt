/*
 * Registration entry screen that reuses the onboarding layout, fills in its slogan text and
 * primary button, and sends a button press to the check-username destination. Both texts are first
 * set from string resources and then, at the end of onViewCreated, replaced by what
 * viewModel.getSetting returns when given a resource string as the key. The click handler reads
 * configurations, which must be assigned before the button is pressed.
 */
package com.rentalia.gc_sng_ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.di.AppConfiguration
import ui.register.RegisterFragmentBase
import com.rentalia.stewarts_gc.R

class RegisterFragment : RegisterFragmentBase() {

    private val viewModel: RegisterViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        return inflater.inflate(R.layout.fragment_onboarding, container, false)

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Assigned from outside this class, since nothing here sets it, and read only inside the
     * primary button's click handler.
     */
    lateinit var configurations: AppConfiguration

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<TextView>(R.id.slognTextView).text = getString(R.string.register_instructions)
        requireView().findViewById<Button>(R.id.primaryBtn).text = getString(R.string.onboarding_login_btn_title)
        requireView().findViewById<Button>(R.id.primaryBtn).setOnClickListener {
            // Fails if the configurations have not been set yet
            configurations
            // Null options mean the navigation uses only the action's own settings.
            val navBuilder: NavOptions? = null
            findNavController().navigate(R.id.action_register_destination_to_checkUsernameFragment,
                Bundle(), navBuilder)

        }

        // These assignments replace the texts set a few lines above. The button's key here is
        // login_btn_title, not the onboarding_login_btn_title used for its first text.
        requireView().findViewById<TextView>(R.id.slognTextView).text = viewModel.getSetting(getString(R.string.register_instructions))
        requireView().findViewById<Button>(R.id.primaryBtn).text = viewModel.getSetting(getString(R.string.login_btn_title))
    }

}
