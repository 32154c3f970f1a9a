/*
 * Opens the titles screen with the current profile when the personal-details view is touched. It
 * does nothing if that screen is already the current destination or no profile is loaded. The
 * profile travels in a Bundle under "userProfile", as a Parcelable or a Serializable depending on
 * what UserProfileDTO implements.
 */
package app.userprofile

import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO
import com.rentalia.gc_sng_ui.user_profile.PersonalDetailsFragment
import com.rentalia.stewarts_gc.R
import java.io.Serializable

class PersonalDetailsTouchListener(private val allUserProfileEdit: PersonalDetailsFragment) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent?): Boolean {
        // Stops repeated touch events from navigating again while the titles screen is already
        // showing.
        if (allUserProfileEdit.findNavController().currentDestination?.id != R.id.userProfileTitlesFragment) {
            allUserProfileEdit.viewModel.profile?.let { userProfileDTO ->
                // Pack the profile as a navigation argument, preferring Parcelable over Serializable
                val bundle = Bundle()
                if (Parcelable::class.java.isAssignableFrom(UserProfileDTO::class.java)) {
                    bundle.putParcelable("userProfile", userProfileDTO as Parcelable)
                } else {
                    if (!Serializable::class.java.isAssignableFrom(UserProfileDTO::class.java)) {
                        throw UnsupportedOperationException(UserProfileDTO::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    bundle.putSerializable("userProfile", userProfileDTO as Serializable)
                }
                allUserProfileEdit.findNavController().navigate(R.id.action_personal_details_destination_to_userProfileTitlesFragment, bundle)
            }
        }
        // Returns performClick's result whether or not navigation happened, so any click listener
        // on the view still runs.
        return view.performClick()
    }
}
