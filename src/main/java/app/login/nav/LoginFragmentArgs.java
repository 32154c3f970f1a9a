/*
 * Holds the two optional string arguments of the login screen, customerNumber and password. It
 * reads them from a Bundle and compares, hashes and prints them by value.
 */
package app.login.nav;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class LoginFragmentArgs implements NavArgs {
    public final String customerNumber;
    public final String password;

    public LoginFragmentArgs() {
        this.customerNumber = null;
        this.password = null;
    }

    public static final LoginFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // The class loader is set before any read. A missing key produces a null field rather than
        // an error.
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("customerNumber")) {
            str = bundle.getString("customerNumber");
        } else {
            str = null;
        }
        String str2 = bundle.containsKey("password") ? bundle.getString("password") : null;
        return new LoginFragmentArgs(str, str2);
    }

    public LoginFragmentArgs(String str, String str2) {
        this.customerNumber = str;
        this.password = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginFragmentArgs)) {
            return false;
        }
        LoginFragmentArgs loginFragmentArgs = (LoginFragmentArgs) obj;
        // Both fields are compared null-safely, so two instances with null in the same fields are
        // equal.
        if (!Intrinsics.areEqual(this.customerNumber, loginFragmentArgs.customerNumber) || !Intrinsics.areEqual(this.password, loginFragmentArgs.password)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields as 31 * hash(customerNumber) + hash(password), counting null as 0.
        // For example, customerNumber "a" (hash 97) with a null password gives 97 * 31 + 0 = 3007.
        int i2;
        String str = this.customerNumber;
        int i3 = 0;
        if (str != null) {
            i2 = str.hashCode();
        } else {
            i2 = 0;
        }
        int i4 = i2 * 31;
        String str2 = this.password;
        if (str2 != null) {
            i3 = str2.hashCode();
        }
        return i4 + i3;
    }

    @Override
    public String toString() {
        // Null fields print as the text null, for example LoginFragmentArgs(customerNumber=null,
        // password=null).
        StringBuilder builder = new StringBuilder("LoginFragmentArgs(customerNumber=");
        builder.append(this.customerNumber);
        builder.append(", password=");
        builder.append(this.password);
        builder.append(")");
        return builder.toString();
    }
}
