/*
 * Reacts to a country chosen on the profile country list. The profile from the fragment's
 * navigation arguments is copied with the country's name as its territory, wrapped in a Bundle
 * under "userProfile", and sent to the personal details destination.
 */
package country.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.fragment.findNavController
import com.rentalia.gc_sng_business.entities.dto.Country
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO
import com.rentalia.gc_sng_ui.user_profile.country_list.UserProfileCountryListFragment
import com.rentalia.stewarts_gc.R
import java.io.Serializable

class CountrySelectedHandler(val fragment: UserProfileCountryListFragment) : (Country) -> Unit{
    override fun invoke(country: Country) {
        val fragment = fragment
        // Only the country's name is kept on the profile, not the Country object itself.
        val userProfileDTO = fragment.navArgsLazy.value.userProfile
            .copy(territory = country.name)

        val bundle = Bundle()
        // This uses the same key and the same Parcelable-then-Serializable choice as the title
        // handler, so both hand the destination an argument of the same shape; with neither
        // interface the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(UserProfileDTO::class.java)) {
            bundle.putParcelable("userProfile", userProfileDTO)
        } else if (Serializable::class.java.isAssignableFrom(UserProfileDTO::class.java)) {
            bundle.putSerializable("userProfile", userProfileDTO as Serializable)
        }

        fragment.findNavController().navigate(
            R.id.action_userProfileCountryListFragment_to_personal_details_destination,
            bundle,
            null
        )
    }

}
