/*
 * Reads the user profile from a preference store, where it is kept as JSON under one key, and
 * parses it with Moshi. getUserProfile takes a coroutine continuation but never uses it and
 * returns its result directly.
 */
package app.cache;

import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO;

import kotlin.jvm.internal.Intrinsics;

import app.data.source.UserInfoLocalDataSource;
import app.prefs.PreferenceStore;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import kotlin.coroutines.Continuation;

import java.io.IOException;

public final class UserProfileCache implements UserInfoLocalDataSource {

    public final Moshi moshi;
    public final PreferenceStore storage;

    public UserProfileCache(Moshi moshi, PreferenceStore storage) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.moshi = moshi;
        this.storage = storage;
    }

    @Override
    public Object getUserProfile(Continuation<? super UserProfileDTO> continuation) throws IOException {
        String json = storage.getString("USER_PROFILE_DATA_CACHE");
        // A missing entry yields null rather than an error. Malformed JSON makes fromJson throw,
        // and the throws IOException clause lets that propagate to the caller.
        if (json != null) {
            JsonAdapter<UserProfileDTO> adapter = moshi.adapter(UserProfileDTO.class);
            Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(UserProfileDTO::class.java)");
            return adapter.fromJson(json);
        } else {
            return null;
        }
    }
}
