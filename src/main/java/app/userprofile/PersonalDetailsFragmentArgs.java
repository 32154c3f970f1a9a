/*
 * Navigation arguments for the personal-details screen, holding one optional userProfile.
 * fromBundle reads it from a Bundle and yields null when the key is absent. equals, hashCode and
 * toString compare and print by that single field.
 */
package app.userprofile;

import android.os.Bundle;
import android.os.Parcelable;

import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO;

import androidx.navigation.NavArgs;

import app.util.ErrorUtils;

import java.io.Serializable;

public final class PersonalDetailsFragmentArgs implements NavArgs {
    public final UserProfileDTO userProfile;

    public PersonalDetailsFragmentArgs() {
        userProfile = null;
    }

    public static final PersonalDetailsFragmentArgs fromBundle(Bundle bundle) {
        UserProfileDTO userProfile;
        // The result of ErrorUtils.hasArgument picks the branch for the "userProfile" key; when it
        // is false, the profile defaults to null instead of failing.
        if (ErrorUtils.hasArgument(bundle, "bundle",
                PersonalDetailsFragmentArgs.class, "userProfile")) {
            // Guards the raw bundle.get cast: a Bundle can hold only Parcelable or Serializable
            // types, so any other type is rejected with UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(UserProfileDTO.class) &&
                    !Serializable.class.isAssignableFrom(UserProfileDTO.class)) {
                throw new UnsupportedOperationException(UserProfileDTO.class.getName() + " must" +
                        " implement Parcelable or Serializable or must be an Enum.");
            }
            userProfile = (UserProfileDTO) bundle.get("userProfile");
        } else {
            userProfile = null;
        }
        return new PersonalDetailsFragmentArgs(userProfile);
    }

    public PersonalDetailsFragmentArgs(UserProfileDTO userProfile) {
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
        PersonalDetailsFragmentArgs that = (PersonalDetailsFragmentArgs) object;
        // Null-aware comparison: two args that both have null profiles are equal, and a null
        // profile never equals a non-null one.
        if (userProfile != null ? !userProfile.equals(that.userProfile) : that
                .userProfile != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return userProfile != null ? userProfile.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "PersonalDetailsFragmentArgs(userProfile="
                + userProfile
                + ")";
    }
}
