/*
 * Shows one of four onboarding pages, with the page number taken from currentOnboardingScreen in
 * this fragment's navigation arguments. onViewCreated picks the slogan and the primary button
 * label by page and passes each through appDataRepository.translate. The primary button steps to
 * the next page or, from the last page, to the username check. The register button is shown only
 * on page 4, where it logs an analytics event before navigating. The three lateinit fields are not
 * assigned here: appDataRepository must be set before onViewCreated, and ealManager and
 * configurations before their buttons are tapped.
 */
package com.rentalia.gc_sng_ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.di.AppConfiguration
import app.repository.AppRepository
import analytics.events.AnalyticsEvent
import analytics.events.FeedbackSink
import i.c.c.onboarding.OnboardingFragmentArgs
import i.c.c.onboarding.OnboardingFragmentBase
import com.rentalia.stewarts_gc.R

class OnboardingFragment : OnboardingFragmentBase() {
    lateinit var appDataRepository: AppRepository

    lateinit var ealManager: FeedbackSink

    lateinit var configurations: AppConfiguration

    /**
     * The arguments are read from the fragment's arguments Bundle on first access, not at
     * construction.
     */
    val viewModel by navArgs<OnboardingFragmentArgs>()

    companion object {
        const val DEFAULT_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        requireView().findViewById<TextView>(R.id.slognTextView).text =
            appDataRepository.translate(when (viewModel.currentOnboardingScreen) {
                1 -> getString(R.string.onboarding_instructions_page1)
                2 -> getString(R.string.onboarding_instructions_page2)
                3 -> getString(R.string.onboarding_instructions_page3)
                else -> getString(R.string.onboarding_instructions_page4)
            })

        // Only page 4 gets the login title; every other value shows the continue title.
        requireView().findViewById<Button>(R.id.primaryBtn).text = appDataRepository.translate(
            if (viewModel.currentOnboardingScreen != 4)
                getString(R.string.onboarding_continue_btn_title)
            else getString(R.string.onboarding_login_btn_title)
        )

        requireView().findViewById<Button>(R.id.secondaryBtn).text = appDataRepository.translate(
            getString(R.string.onboarding_register_btn_title)
        )

        requireView().findViewById<Button>(R.id.primaryBtn).setOnClickListener {
            val definedCurrentPage: Int = viewModel.currentOnboardingScreen
            // For example, page 2 maps to the action from destination 2 to 3; any value other than
            // 1, 2 or 3 takes the last-page action to the username check.
            val nextScreenDestinationActionId = when (definedCurrentPage) {
                1 -> R.id.action_onboarding_destination1_to_onboarding_destination2
                2 -> R.id.action_onboarding_destination2_to_onboarding_destination3
                3 -> R.id.action_onboarding_destination3_to_onboarding_destination4
                else -> {
                    // fails fast if configurations was never set
                    configurations
                    R.id.action_onboarding_destination4_to_checkUsernameFragment
                }
            }
            // Navigate to next action id defined above
            findNavController().navigate(
                nextScreenDestinationActionId, null, null
            )
        }

        requireView().findViewById<Button>(R.id.secondaryBtn).setOnClickListener {
            if (viewModel.currentOnboardingScreen != 4) {
                TODO()
            }
            ealManager.logEvent(AnalyticsEvent.RegisterFromOnboarding, null)
            findNavController().navigate(
                R.id.action_onboarding_destination4_to_register_destination, null, null
            )

        }
        // On pages other than 4, GONE hides the button and frees its space, so taps there cannot
        // reach the listener above.
        requireView().findViewById<Button>(R.id.secondaryBtn).visibility =
            if (viewModel.currentOnboardingScreen != 4) View.GONE else View.VISIBLE
    }

}
