/*
 * Carries the navigation argument for the titles screen: a single non-null user profile.
 * fromBundle rebuilds it from a destination's argument bundle. Equality, hashing and printing all
 * depend on that profile alone.
 */
package app.profile.titles;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO;

import app.util.ErrorUtils;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class UserProfileTitlesFragmentArgs implements NavArgs {

    /**
     * Never null after construction, because the constructor rejects null.
     */
    public final UserProfileDTO userProfile;

    public UserProfileTitlesFragmentArgs(UserProfileDTO userProfile) {
        Intrinsics.checkNotNullParameter(userProfile, "userProfile");
        this.userProfile = userProfile;
    }

    public static final UserProfileTitlesFragmentArgs fromBundle(Bundle bundle) {
        UserProfileTitlesFragmentArgs __result;
        // When this check fails, the else branch throws, so no args object is built without the
        // profile.
        if (ErrorUtils.hasArgument(bundle, "bundle", UserProfileTitlesFragmentArgs.class,
                "userProfile")) {
            UserProfileDTO userProfile;
            // The DTO type must be Parcelable or Serializable to be read from the bundle. Since
            // this depends only on the class, the outcome is the same on every call.
            if (Parcelable.class.isAssignableFrom(UserProfileDTO.class)
                    || Serializable.class.isAssignableFrom(UserProfileDTO.class)) {
                userProfile = (UserProfileDTO) bundle.get("userProfile");
            } else {
                throw new UnsupportedOperationException(
                        UserProfileDTO.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The key can be present with a null value, which is rejected separately from a
            // missing key.
            if (userProfile == null) {
                throw new IllegalArgumentException(
                        "Argument \"userProfile\" is marked as non-null but was passed a null value.");
            }
            __result = new UserProfileTitlesFragmentArgs(userProfile);
        } else {
            throw new IllegalArgumentException("Required argument \"userProfile\" is missing and " +
                    "does not have an android:defaultValue");
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        UserProfileTitlesFragmentArgs other = (UserProfileTitlesFragmentArgs) object;
        return Intrinsics.areEqual(userProfile, other.userProfile);
    }

    @Override
    public int hashCode() {
        // The null branch cannot be taken, given the constructor check.
        int result = userProfile != null ? userProfile.hashCode() : 0;
        return result;
    }

    @Override
    public String toString() {
        return "UserProfileTitlesFragmentArgs(userProfile=" + userProfile + ")";
    }
}
