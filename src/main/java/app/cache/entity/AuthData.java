/*
 * Immutable record of a customer's stored credentials and token state, with value-based equals,
 * hashCode and toString over all six fields. The constructor rejects null for customerNumber,
 * password, accessToken and lastModified.
 */
package app.cache.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AuthData {

    public final String customerNumber;
    public final String password;
    public final String accessToken;
    /**
     * The only nullable reference field; equals treats two nulls as equal and hashCode counts null
     * as 0.
     */
    public final Integer tokenExpirationTime;
    public final boolean renewPassword;
    public final Date lastModified;


    public AuthData(String customerNumber, String password, String accessToken,
                    Integer tokenExpirationTime, boolean renewPassword, Date lastModified) {
        Intrinsics.checkNotNullParameter(customerNumber, "customerNumber");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(accessToken, "accessToken");
        Intrinsics.checkNotNullParameter(lastModified, "lastModified");
        this.customerNumber = customerNumber;
        this.password = password;
        this.accessToken = accessToken;
        this.tokenExpirationTime = tokenExpirationTime;
        this.renewPassword = renewPassword;
        this.lastModified = lastModified;
    }

    @Override
    public boolean equals(Object o) {
        // The identity check short-circuits to true. A null or non-AuthData argument gives false;
        // otherwise all six fields must match, with the references compared by null-safe equals.
        if (this != o) {
            if (o instanceof AuthData) {
                AuthData authData = (AuthData) o;
                if (Intrinsics.areEqual(this.customerNumber, authData.customerNumber) && Intrinsics.areEqual(this.password, authData.password) && Intrinsics.areEqual(this.accessToken, authData.accessToken) && Intrinsics.areEqual(this.tokenExpirationTime, authData.tokenExpirationTime) && this.renewPassword == authData.renewPassword && Intrinsics.areEqual(this.lastModified, authData.lastModified)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field's hash is added to the running total, which is then multiplied by 31; null
        // counts as 0 and renewPassword as 1 or 0. For example, two fields hashing to 5 and 7 give
        // 5*31+7 = 162. Every field compared in equals is included, so equal objects hash alike.
        String str = this.customerNumber;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.password;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.accessToken;
        int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Integer num = this.tokenExpirationTime;
        int hashCode4 = (hashCode3 + (num != null ? num.hashCode() : 0)) * 31;
        boolean z = this.renewPassword;
        int i2 = (hashCode4 + (z ? 1 : 0)) * 31;
        Date date = this.lastModified;
        // The constructor already rejects a null lastModified, so this branch always takes the
        // date's hash.
        if (date != null) {
            i = date.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        // Renders ClassName(field=value, ...) in declaration order; a null tokenExpirationTime
        // prints as null.
        StringBuilder outline90 = new StringBuilder("AuthData(customerNumber=");
        outline90.append(this.customerNumber);
        outline90.append(", password=");
        outline90.append(this.password);
        outline90.append(", accessToken=");
        outline90.append(this.accessToken);
        outline90.append(", tokenExpirationTime=");
        outline90.append(this.tokenExpirationTime);
        outline90.append(", renewPassword=");
        outline90.append(this.renewPassword);
        outline90.append(", lastModified=");
        outline90.append(this.lastModified);
        outline90.append(")");
        return outline90.toString();
    }
}
