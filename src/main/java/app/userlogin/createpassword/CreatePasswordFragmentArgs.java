/*
 * Typed navigation arguments for the create-password screen: an access token and a customer number
 * read from a Bundle. fromBundle is the only parser. Both keys are required and neither may hold
 * null, and any gap throws IllegalArgumentException instead of returning a partial object. equals,
 * hashCode and toString are based on the two string values, so two argument objects holding the
 * same strings are equal.
 */
package app.userlogin.createpassword;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import app.util.ErrorUtils;

public final class CreatePasswordFragmentArgs implements NavArgs {

    public final String accessToken;
    public final String customerNumber;

    public CreatePasswordFragmentArgs(String accessToken, String cusNum) {
        this.accessToken = accessToken;
        this.customerNumber = cusNum;
    }

    public static final CreatePasswordFragmentArgs fromBundle(Bundle bundle) {
        String accessToken;
        // The access-token presence check goes through ErrorUtils.bundleHasKey, while
        // customerNumber uses containsKey directly.
        if (ErrorUtils.bundleHasKey(bundle,"bundle",
                CreatePasswordFragmentArgs.class,"accessToken")) {
            accessToken = bundle.getString("accessToken");
            if (accessToken == null) {
                throw new IllegalArgumentException("Argument \"accessToken\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"accessToken\" is missing and does not have an android:defaultValue");
        }

        String customerNumber;
        // customerNumber is checked only after accessToken has passed, so a bundle missing both
        // keys reports the access token.
        if (bundle.containsKey("customerNumber")) {
            customerNumber = bundle.getString("customerNumber");
            if (customerNumber == null) {
                throw new IllegalArgumentException("Argument \"customerNumber\" is marked as non-null but was passed a null value.");
            } else {
                return new CreatePasswordFragmentArgs(accessToken, customerNumber);
            }
        } else {
            throw new IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue");
        }


    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            CreatePasswordFragmentArgs that = (CreatePasswordFragmentArgs)object;
            // Intrinsics.areEqual treats two nulls as equal, which matches hashCode giving 0 for
            // null.
            if (!Intrinsics.areEqual(this.accessToken, that.accessToken)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.customerNumber, that.customerNumber);
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        // Combines the two hashes with a multiplier of 31 and uses 0 for null: accessToken "a"
        // (hash 97) and customerNumber "b" (hash 98) give 31*97+98 = 3105.
        int result = this.accessToken != null ? this.accessToken.hashCode() : 0;
        result = 31 * result + (this.customerNumber != null ? this.customerNumber.hashCode() : 0);
        return result;
    }

    public String toString() {
        return ErrorUtils.appendToString(ErrorUtils.newStringBuilder("CreatePasswordFragmentArgs(accessToken=").append(this.accessToken)
                .append(", customerNumber="), this.customerNumber, ")");
    }
}
