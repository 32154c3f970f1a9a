/*
 * Keeps the Moshi instance and preference store it is built with, each checked for null by
 * Kotlin's parameter check, and defines no operations of its own on them.
 */
package app.data.source.local;

import com.squareup.moshi.Moshi;

import app.data.source.CouponLocalDataSource;
import app.prefs.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

/** Local data source holding a Moshi instance and a key-value storage. */
public final class LocalCache implements CouponLocalDataSource {
    public final Moshi moshi;
    public final PreferenceStore storage;

    public LocalCache(Moshi moshi, PreferenceStore storage) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.moshi = moshi;
        this.storage = storage;
    }
}
