/*
 * Holds the two optional string arguments of the startup destination, accessToken and
 * customerNumber, both of which may be null. fromBundle reads them from a Bundle, and equals,
 * hashCode and toString give the holder value semantics over both fields.
 */
package app.startup;

import android.os.Bundle;

import app.util.ErrorUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class StartupFragmentArgs implements NavArgs {
    public final String accessToken;
    public final String customerNumber;

    public StartupFragmentArgs() {
        // The no-argument form leaves both fields null.
        this((String) null, (String) null);
    }

    public StartupFragmentArgs(String str, String str2) {
        this.accessToken = str;
        this.customerNumber = str2;
    }

    public static final StartupFragmentArgs fromBundle(Bundle bundle) {
        // accessToken is checked through ErrorUtils.hasBundleKey, customerNumber through
        // containsKey. In both cases an absent key yields null instead of an error.
        String str = ErrorUtils.hasBundleKey(bundle, "bundle", StartupFragmentArgs.class, "accessToken") ? bundle.getString("accessToken") : null;
        String str2 = bundle.containsKey("customerNumber") ? bundle.getString("customerNumber") : null;
        return new StartupFragmentArgs(str, str2);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference is equal. A value of another type is never equal. Two holders are
        // equal when each field matches, with null equal only to null.
        if (this != obj) {
            if (obj instanceof StartupFragmentArgs) {
                StartupFragmentArgs startupFragmentArgs = (StartupFragmentArgs) obj;
                if (Intrinsics.areEqual((Object) this.accessToken, (Object) startupFragmentArgs.accessToken) && Intrinsics.areEqual((Object) this.customerNumber, (Object) startupFragmentArgs.customerNumber)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.accessToken;
        int i = 0;
        // A null field counts as 0. For example, a null accessToken with customerNumber "a" hashes
        // to 0 * 31 + 97 = 97.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.customerNumber;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder startBuilder = ErrorUtils.startBuilder("StartupFragmentArgs(accessToken=");
        startBuilder.append(this.accessToken);
        startBuilder.append(", customerNumber=");
        return ErrorUtils.finishRecord(startBuilder, this.customerNumber, ")");
    }
}
