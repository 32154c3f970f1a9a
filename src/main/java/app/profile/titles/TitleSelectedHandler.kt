/*
 * Reacts to a title chosen on the profile titles screen. It copies the profile from the fragment's
 * navigation arguments with that title, puts the copy in a Bundle under "userProfile", and
 * navigates to the personal details destination with it.
 */
package app.profile.titles

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO
import com.rentalia.gc_sng_ui.user_profile.user_titles.UserProfileTitlesFragment
import com.rentalia.stewarts_gc.R
import java.io.Serializable

class TitleSelectedHandler(val fragment: UserProfileTitlesFragment) : (String) -> Unit{
    override fun invoke(selectedTitle: String) {
        val userProfile = fragment.navArgsLazy.value.userProfile.copy(
            title = selectedTitle
        )

        val bundle = Bundle()
        // Parcelable is tried before Serializable; if UserProfileDTO implemented neither, the
        // bundle would stay empty and the destination would get no profile.
        if (Parcelable::class.java.isAssignableFrom(UserProfileDTO::class.java)) {
            bundle.putParcelable("userProfile", userProfile)
        } else if (Serializable::class.java.isAssignableFrom(UserProfileDTO::class.java)) {
            bundle.putSerializable("userProfile", userProfile as Serializable)
        }

        fragment.findNavController().navigate(R.id.action_userProfileTitlesFragment_to_personal_details_destination, bundle, null)
    }

}
