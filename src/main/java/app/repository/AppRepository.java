/*
 * App-wide data access for home screen buttons, location selection, settings, countries,
 * categories, translations and the more and contact pages. Suspending methods take a Kotlin
 * Continuation and return Object, and most of their lists come wrapped in Result. isOffline,
 * translate and observeSettings return directly without suspending.
 */
package app.repository;

import androidx.lifecycle.LiveData;

import app.cache.Result;
import app.cache.entity.DatabaseBrateMex;

import com.rentalia.gc_sng_business.entities.dto.ContactPageDataDTO;
import com.rentalia.gc_sng_business.entities.dto.Country;
import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO;
import com.rentalia.gc_sng_business.entities.dto.HomeScreenButton;
import com.rentalia.gc_sng_business.entities.dto.MorePageItem;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface AppRepository {
    /**
     * The Flow emits Result values over time, while getHomeScreenButtons gives a plain list once
     * with no Result wrapper.
     */
    Object observeHomeScreenButtons(Continuation<? super Flow<? extends Result<? extends List<HomeScreenButton>>>> continuation);

    Object getHomeScreenButtons(Continuation<? super List<HomeScreenButton>> continuation);

    Object getBrateMexLocations(Continuation<? super Result<? extends List<BrateMexLocationDTO>>> continuation);

    boolean isOffline();

    LiveData<DatabaseBrateMex> observeSettings();

    String translate(String key);

    Object selectBrateMex(BrateMexLocationDTO brateMex, Continuation<? super Unit> continuation);

    Object getCountries(Continuation<? super Result<? extends List<Country>>> continuation);

    Object getSettings(Continuation<? super DatabaseBrateMex> continuation);

    Object getCategories(Continuation<? super Result<? extends List<String>>> continuation);

    Object checkConnection(Continuation<? super Result<Boolean>> continuation);

    /**
     * Yields Unit rather than a Result, unlike most suspend calls here.
     */
    Object refreshCache(Continuation<? super Unit> continuation);

    Object getMorePageItems(Continuation<? super Result<? extends List<MorePageItem>>> continuation);

    Object getContactPageData(Continuation<? super Result<ContactPageDataDTO>> continuation);

    // Home, coupons, more pages, contact: the name the home screen calls.
    /** Whether loyalty points stay hidden: {@link #isOffline}, as the purchase history reads it too. */
    default boolean isPointsHidden() {
        return isOffline();
    }
}
