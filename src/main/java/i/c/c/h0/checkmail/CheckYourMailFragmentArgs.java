/*
 * Holds the three navigation arguments for the check-mail screen and rebuilds them from a Bundle.
 * fromBundle requires the customerNumber and customerEmail keys, falls back for isResetPass, and
 * passes all three to the constructor. equals, hashCode and toString then compare, hash and print
 * exactly these three fields, and they accept null for both strings.
 */
package i.c.c.h0.checkmail;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class CheckYourMailFragmentArgs implements NavArgs {

    public static final CheckYourMailFragmentArgs fromBundle(Bundle bundle) {
        boolean isResetPass;
        // The Bundle's class loader is set before any read so that it unparcels its contents with
        // this class's loader.
        bundle.setClassLoader(CheckYourMailFragmentArgs.class.getClassLoader());
        // Only the presence of a key is checked, so a key stored with a null value passes and
        // leaves that string field null.
        if (!bundle.containsKey("customerNumber")) {
            throw new IllegalArgumentException("Required argument \"customerNumber\" is missing and does not have an android:defaultValue");
        } else if (!bundle.containsKey("customerEmail")) {
            throw new IllegalArgumentException("Required argument \"customerEmail\" is missing and does not have an android:defaultValue");
        } else {
            String customerNumber = bundle.getString("customerNumber");
            String customerEmail = bundle.getString("customerEmail");
            // isResetPass defaults to true when absent
            if (bundle.containsKey("isResetPass")) {
                isResetPass = bundle.getBoolean("isResetPass");
            } else {
                isResetPass = true;
            }
            return new CheckYourMailFragmentArgs(customerNumber, customerEmail, isResetPass);
        }
    }

    public final String customerEmail;
    public final String customerNumber;
    public final boolean isResetPass;

    public CheckYourMailFragmentArgs(String customerNumber, String customerEmail, boolean isResetPass) {
        this.customerNumber = customerNumber;
        this.customerEmail = customerEmail;
        this.isResetPass = isResetPass;
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        if (this == other) {
            return true;
        }
        // Strings are compared with a null-safe equality, so two instances that both hold a null
        // e-mail and the same number are equal.
        if ((other instanceof CheckYourMailFragmentArgs) && Intrinsics.areEqual(this.customerNumber, ((CheckYourMailFragmentArgs) other).customerNumber) && Intrinsics.areEqual(this.customerEmail, ((CheckYourMailFragmentArgs) other).customerEmail) && this.isResetPass == ((CheckYourMailFragmentArgs) other).isResetPass) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        int numberHash;
        int resetPassHash;
        String number = this.customerNumber;
        if (number != null) {
            numberHash = number.hashCode();
        } else {
            numberHash = 0;
        }
        String email = this.customerEmail;
        // This is a 31-multiplier combination that counts null as 0. For example, with both
        // strings null and isResetPass true: (0*31 + 0)*31 = 0, then 0 + 1 = 1.
        int result = ((numberHash * 31) + (email != null ? email.hashCode() : 0)) * 31;
        boolean resetPass = this.isResetPass;
        if (resetPass) {
            resetPassHash = 1;
        } else {
            resetPassHash = 0;
        }
        return result + resetPassHash;
    }

    @Override
    public String toString() {
        return new StringBuilder("CheckYourMailFragmentArgs(customerNumber=").append(this.customerNumber).append(", customerEmail=").append(this.customerEmail).append(", isResetPass=").append(this.isResetPass).append(")").toString();
    }
}
