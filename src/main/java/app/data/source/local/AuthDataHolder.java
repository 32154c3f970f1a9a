/*
 * Holds the AuthDataDao it is given at construction, and rejects a null one with Kotlin's
 * parameter null check.
 */
package app.data.source.local;

import app.cart.db.AuthDataDao;

import kotlin.jvm.internal.Intrinsics;

public final class AuthDataHolder {
    public final AuthDataDao authDataDao;

    public AuthDataHolder(AuthDataDao authDataDao) {
        Intrinsics.checkNotNullParameter(authDataDao, "authDataDao");
        this.authDataDao = authDataDao;
    }
}
