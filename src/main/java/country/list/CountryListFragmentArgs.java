/*
 * Navigation arguments for the country-list screen, carrying one required, non-null userProfile.
 * fromBundle throws IllegalArgumentException when the key is missing or holds null, and the
 * constructor rejects null as well. equals, hashCode and toString work on that single field.
 */
package country.list;

import android.os.Bundle;
import android.os.Parcelable;

import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.util.ErrorUtils;

import java.io.Serializable;

public final class CountryListFragmentArgs implements NavArgs {
    public final UserProfileDTO userProfile;

    public static final CountryListFragmentArgs fromBundle(Bundle bundle) {
        if (ErrorUtils.hasArgument(bundle, "bundle", CountryListFragmentArgs
                .class, "userProfile")) {
            // A Bundle can carry only Parcelable or Serializable types; otherwise fromBundle fails
            // before it casts the stored value.
            if (!Parcelable.class.isAssignableFrom(UserProfileDTO.class) &&
                    !Serializable.class.isAssignableFrom(UserProfileDTO.class)) {
                throw new UnsupportedOperationException(UserProfileDTO.class.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.");
            }
            UserProfileDTO userProfile;
            userProfile = (UserProfileDTO) bundle.get("userProfile");
            // A key that is present but holds null is rejected here, unlike
            // PersonalDetailsFragmentArgs, which accepts null.
            if (userProfile == null) {
                throw new IllegalArgumentException("Argument \"userProfile\" is marked as non-null but was passed a null value.");
            }
            return new CountryListFragmentArgs(userProfile);
        } else {
            // There is no default value, so a missing key is an error instead of a fallback.
            throw new IllegalArgumentException("Required argument \"userProfile\" is missing and does not have an android:defaultValue");
        }
    }

    public CountryListFragmentArgs(UserProfileDTO userProfile) {
        // Applies the non-null rule to direct construction as well as to fromBundle.
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        this.userProfile = userProfile;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CountryListFragmentArgs that = (CountryListFragmentArgs) object;
        if (userProfile != null ? !userProfile.equals(that.userProfile) : that
                .userProfile != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the profile's hash, which matches equals comparing only userProfile.
        return userProfile != null ? userProfile.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "UserProfileCountryListFragmentArgs(userProfile="
                + userProfile
                + ")";
    }
}
