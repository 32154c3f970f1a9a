/*
 * Stores the current order details as JSON in the preference store and reads them back, and builds
 * Moshi adapters for lists of points history and purchase history entries. Saving and loading
 * share one key, so each save replaces the previously stored order.
 */
package app.data.source.local;

import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO;
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import app.data.source.LocalSource;
import app.prefs.PreferenceStore;
import app.repository.PayAtTillDataCache;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.util.List;

public final class OrderStore implements LocalSource {
    public final Moshi moshi;
    public final PreferenceStore storage;
    public OrderStore(Moshi moshi, PreferenceStore storageImpl) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(storageImpl, "storage");
        this.moshi = moshi;
        this.storage = storageImpl;
    }

    public void saveCurrentOrderDetails(PayAtTillDataCache orderDetails) {
        Intrinsics.checkNotNullParameter(orderDetails, "orderDetails");
        String json = moshi.adapter(PayAtTillDataCache.class).toJson(orderDetails);
        // Throws if Moshi returned null for the JSON text, so a null is never stored.
        Intrinsics.checkNotNullExpressionValue(json, "json");
        storage.putString("CURRENT_ORDER_DETAILS_CACHE", json);
    }

    public PayAtTillDataCache getCurrentOrderDetails() throws IOException {
        String json = storage.getString("CURRENT_ORDER_DETAILS_CACHE");
        JsonAdapter adapter = moshi.adapter(PayAtTillDataCache.class);
        // Gives null when nothing has been saved, while malformed stored JSON throws instead.
        return json != null ? (PayAtTillDataCache) adapter.fromJson(json) : null;
    }

    /**
     * Builds a List<PointsHistoryDTO> adapter on each call from a parameterized type made at
     * runtime.
     */
    public final JsonAdapter<List<PointsHistoryDTO>> getPointsHistoryAdapter() {
        ParameterizedType type = Types.newParameterizedType(List.class, PointsHistoryDTO.class);
        JsonAdapter adapter = moshi.adapter(type);
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(parameterizedType)");
        return adapter;
    }

    /**
     * Works like the points history adapter, but for List<PurchaseHistory>.
     */
    public final JsonAdapter<List<PurchaseHistory>> getPurchaseHistoryAdapter() {
        ParameterizedType type = Types.newParameterizedType(List.class, PurchaseHistory.class);
        JsonAdapter adapter = moshi.adapter(type);
        Intrinsics.checkNotNullExpressionValue(adapter, "moshi.adapter(parameterizedType)");
        return adapter;
    }

}
