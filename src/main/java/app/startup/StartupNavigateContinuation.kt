/*
 * Picks the startup screen's next destination, run through StartupNavigateContinuation as a launch
 * block. An authenticated user goes straight to the landing page. Otherwise an access token and
 * customer number from the fragment's arguments lead to password creation. Failing both,
 * navigation waits on the view model's startupResult, which fetchAppData sets on a successful
 * connection check.
 */
package app.startup

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.rentalia.gc_sng_ui.entry_point.NavigationActivity
import com.rentalia.gc_sng_ui.startup.StartupFragment
import com.rentalia.stewarts_gc.R

suspend fun navigate(fragment: StartupFragment) {
    val isAuth = fragment.viewModel.authenticationRepository.isAuthenticated()
    if (isAuth) {
        // fails if the configurations were never set
        fragment.configurations

        NavHostFragment.findNavController(fragment).navigate(R.id.action_startup_destination_to_landingPageFragment)

        return
    }

    val accessToken = fragment.args.accessToken
    val customerNumber = fragment.args.customerNumber

    // Both values must be non-null and non-empty; if either is missing, control falls through to
    // the observer.
    if (accessToken.isNullOrEmpty().not() && customerNumber.isNullOrEmpty().not()) {
        val bundle = Bundle().apply {
            putString("accessToken", accessToken)
            putString("customerNumber", customerNumber)
        }

        fragment.findNavController().navigate(R.id.action_startup_to_create_password, bundle)
        return
    }

    fragment.viewModel.startupResult.observe(fragment.viewLifecycleOwner, Observer {
        // Only a taken value equal to true navigates; null or false leaves the screen in place.
        if (it.take() == true) {

            (fragment.activity as NavigationActivity).updateMenuTitles()

            fragment.findNavController().navigate(R.id.action_startup_destination_to_onboarding_destination1)
        }
    })
}

/**
 * The launch block that runs [navigate] for [fragment]. The continuation argument is unused.
 */
class StartupNavigateContinuation(val fragment: StartupFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = navigate(fragment)
}
