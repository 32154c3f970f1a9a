/*
 * Serves the home screen buttons from JSON cached in the preference store, parsing it with Moshi
 * into a list of HomeScreenButton. The result is returned directly instead of suspending, and a
 * missing cache entry gives null.
 */
package app.data.source.local;

import com.rentalia.gc_sng_business.datasource.local.SNGDatabase;
import com.rentalia.gc_sng_business.entities.dto.HomeScreenButton;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import app.cart.db.BrateMexDao;
import app.data.source.AppDataLocalDataSource;
import app.prefs.PreferenceStore;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public final class HomeScreenRepository implements AppDataLocalDataSource {
    public final Moshi moshi;
    public final PreferenceStore preferences;
    public final SNGDatabase database;
    public final BrateMexDao brateMexDao;

    public HomeScreenRepository(
                    Moshi moshi,
                    PreferenceStore storage,
                    SNGDatabase database,
                    BrateMexDao brateMexDao) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(storage, "storage");
        Intrinsics.checkNotNullParameter(database, "database");
        Intrinsics.checkNotNullParameter(brateMexDao, "databaseBrateMexDao");
        this.moshi = moshi;
        this.preferences = storage;
        this.database = database;
        this.brateMexDao = brateMexDao;
    }

    @Override
    public Object getHomeScreenButtons(String businessName, Continuation<? super List<HomeScreenButton>> continuation)
            throws IOException {

        // The key must match the one the cache is written under; if no value is stored, there are
        // no cached buttons.
        String json = this.preferences.getString("HOME_SCREEN_BUTTON_DATA_CACHE");
        if (json != null) {
            // The List<HomeScreenButton> type is built at runtime because a class literal cannot
            // carry the generic element type.
            ParameterizedType type = Types.newParameterizedType(List.class, HomeScreenButton.class);
            // Malformed JSON throws an IOException from Moshi and JSON of the wrong shape throws
            // JsonDataException, neither of which is caught here; a stored JSON null parses to
            // null.
            return this.moshi.adapter(type).fromJson(json);
        } else {
            return null;
        }
    }

}
