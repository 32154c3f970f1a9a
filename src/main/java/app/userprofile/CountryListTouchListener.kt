/*
 * Touch listener for the country field of the personal details form. It opens the country list,
 * passing the profile the view model holds under the key userProfile.
 */
package app.userprofile

import android.view.MotionEvent
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment
import com.rentalia.stewarts_gc.R

/**
 * Opens the country list with the loaded profile when the country field is touched, as the title
 * field opens the titles.
 */
class CountryListTouchListener(private val fragment: PersonalDetailsFragment) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {
        val navController = fragment.findNavController()
        // onTouch runs for every event of a gesture. The destination check lets only the first
        // event navigate, because after that the current destination is the country list.
        if (navController.currentDestination?.id == R.id.personal_details_destination) {
            // With no profile loaded yet, a touch only performs the click.
            fragment.viewModel.profile?.let {
                navController.navigate(R.id.action_personal_details_destination_to_userProfileCountryListFragment, bundleOf("userProfile" to it))
            }
        }
        // performClick's result is returned as whether the event was handled.
        return view.performClick()
    }
}
