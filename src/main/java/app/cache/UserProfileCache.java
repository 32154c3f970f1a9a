package app.cache;

import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO;

import d.x.c.Intrinsics;

import app.data.source.UserInfoLocalDataSource;
import app.prefs.PreferenceStore;
import i.g.a.JsonAdapter;
import i.g.a.Moshi;

import d.v.Continuation;

public final class UserProfileCache implements UserInfoLocalDataSource {

    public final Moshi moshi;
    public final PreferenceStore storage;

    public UserProfileCache(Moshi moshi, PreferenceStore storage) {
        Intrinsics.e(moshi, "moshi");
        Intrinsics.e(storage, "storage");
        this.moshi = moshi;
        this.storage = storage;
    }

    /**
     * Parses the UserProfileDTO stored as JSON under USER_PROFILE_DATA_CACHE and returns it
     * directly. When that key yields null, returns null without building a Moshi adapter.
     */
    @Override
    public Object getUserProfile(Continuation<? super UserProfileDTO> continuation) {
        String json = storage.getString("USER_PROFILE_DATA_CACHE");
        if (json != null) {
            JsonAdapter<UserProfileDTO> adapter = moshi.a(UserProfileDTO.class);
            Intrinsics.d(adapter, "moshi.adapter(UserProfileDTO::class.java)");
            return adapter.b(json);
        } else {
            return null;
        }
    }
}
