/*
 * Serves app data by combining a remote source and a local source, casting them to
 * GCAppDataRemoteDataSource and HomeScreenRepository to reach their members. Home screen buttons
 * come from local storage first and then from the network, and a successful network result is
 * saved to preferences as JSON. Translations come from a string map that checkConnection saves in
 * preferences; translate then keeps that map in memory. The selected location is kept as a single
 * database row, and refreshCache wipes preferences and all tables.
 */
package app.repository

import androidx.lifecycle.LiveData
import app.di.AppConfiguration
import app.cache.Result
import app.cache.Result.Error
import app.cache.Result.Success
import app.cache.entity.DatabaseBrateMex
import app.data.source.AppDataLocalDataSource
import app.data.source.AppDataRemoteDataSource
import app.data.source.local.HomeScreenRepository
import app.datasource.remote.GCAppDataRemoteDataSource
import com.rentalia.gc_sng_business.entities.dto.ContactPageDataDTO
import com.rentalia.gc_sng_business.entities.dto.Country
import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO
import com.rentalia.gc_sng_business.entities.dto.HomeScreenButton
import com.rentalia.gc_sng_business.entities.dto.MorePageItem
import com.squareup.moshi.Types
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The sources passed in must be those concrete types at runtime, or the casts in most members
 * throw ClassCastException.
 */
class AppDataDataRepository internal constructor(
    private val remoteDataSource: AppDataRemoteDataSource,
    private val localDataSource: AppDataLocalDataSource,
    private val configurations: AppConfiguration
): AppRepository {

    /**
     * Reads the selected location row that selectBrateMex writes.
     */
    override suspend fun getSettings(): DatabaseBrateMex? = (localDataSource as HomeScreenRepository).brateMexDao.getSelected()

    /**
     * The flow emits at most twice: local buttons only when present, then the network result
     * whether it succeeded or failed, so a collector with three cached buttons and a failing
     * network sees Success then Error.
     */
    override suspend fun observeHomeScreenButtons(): Flow<Result<List<HomeScreenButton>>> = flow {
        val local = (localDataSource as HomeScreenRepository).getHomeScreenButtons("en_GB")

        if (!local.isNullOrEmpty()) {
            emit(Success(local))
        }

        val network = (remoteDataSource as GCAppDataRemoteDataSource).homeScreenButtons("en_GB")
        if (network is Success) {
            // Cache the fresh buttons as JSON for the next start
            val homeScreenRepository = localDataSource as HomeScreenRepository
            // Moshi needs the full generic type, because List::class.java alone does not record
            // the element type.
            val type = Types.newParameterizedType(List::class.java, HomeScreenButton::class.java)
            val json = homeScreenRepository.moshi.adapter<List<HomeScreenButton>>(type).toJson(network.value)
            homeScreenRepository.preferences.putString("HOME_SCREEN_BUTTON_DATA_CACHE", json)
        }

        // Emitted after the cache write, so the preferences already hold these buttons when the
        // collector receives them.
        emit(network)
    }

    override suspend fun selectBrateMex(centre: BrateMexLocationDTO) {
        val selectedCentre = DatabaseBrateMex(
            centre.locationId,
            centre.name,
            centre.city,
            true
        )
        (localDataSource as HomeScreenRepository).brateMexDao.deleteAll()
        (localDataSource as HomeScreenRepository).brateMexDao.insert(selectedCentre)
    }

    override fun observeSettings(): LiveData<DatabaseBrateMex?> {
        return (localDataSource as HomeScreenRepository).brateMexDao.observeSelected()
    }

    /**
     * Shared by translate, which fills it, and checkConnection, which clears it so the next
     * translate reloads from preferences.
     */
    private val cache = mutableMapOf<String, String>()

    /**
     * Falls back to the key itself: with {"ok":"OK"} loaded, "ok" gives "OK" and "x" gives "x".
     */
    override fun translate(key: String): String {
        if (cache.isNotEmpty()) return cache[key] ?: key

        // Translations are loaded once from the JSON stored by appData()
        val homeScreenRepository = localDataSource as HomeScreenRepository
        val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        val adapter = homeScreenRepository.moshi.adapter<Map<String, String>>(type)
        val json = homeScreenRepository.preferences.getString("APP_DATA_STORE_KEY")
        val local = if (json != null) adapter.fromJson(json) else null

        // Nothing is cached on this path, so later calls read preferences again until a non-empty
        // map is stored.
        if (local.isNullOrEmpty()) return key

        cache.putAll(local)
        return cache[key] ?: key
    }

    override suspend fun refreshCache() {
        // apply writes asynchronously, and the in-memory translation map is left as it is.
        val editor = (localDataSource as HomeScreenRepository).preferences.sharedPreferences.edit()
        editor.clear()
        editor.apply()
        (localDataSource as HomeScreenRepository).database.clearAllTables()
    }

    override suspend fun checkConnection(): Result<Boolean> {
        val remote = remoteDataSource as GCAppDataRemoteDataSource
        val remoteCall = remote.safeApiCall("app_data") { remote.appDataService.getAppData("en_GB") }

        // A success stores the fetched map, and an error is returned as a new Error that carries
        // the same fields.
        when (remoteCall) {
            is Success -> {
                cache.clear()
                val homeScreenRepository = localDataSource as HomeScreenRepository
                val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
                val json = homeScreenRepository.moshi.adapter<Map<String, String>>(type).toJson(remoteCall.value)
                homeScreenRepository.preferences.putString("APP_DATA_STORE_KEY", json)
            }
            is Error -> return Error(remoteCall.traceId, remoteCall.error, remoteCall.exception)
        }

        // Reached only after the map is stored.
        return Success(true)
    }

    override suspend fun getCountries(): Result<List<Country>> = (remoteDataSource as GCAppDataRemoteDataSource).countries()
    override suspend fun getBrateMexLocations(): Result<List<BrateMexLocationDTO>> = (remoteDataSource as GCAppDataRemoteDataSource).brateMexLocations()
    override suspend fun getCategories(): Result<List<String>> = (remoteDataSource as GCAppDataRemoteDataSource).userTitles()
    /**
     * Reads local storage only, unlike observeHomeScreenButtons.
     */
    override suspend fun getHomeScreenButtons() = (localDataSource as HomeScreenRepository).getHomeScreenButtons("en_GB")
    /**
     * Always true, whatever the network state.
     */
    override fun isOffline() = true
    override suspend fun getMorePageItems(): Result<List<MorePageItem>> = (remoteDataSource as GCAppDataRemoteDataSource).morePages("en_GB")
    override suspend fun getContactPageData(): Result<ContactPageDataDTO> = (remoteDataSource as GCAppDataRemoteDataSource).contactPageData("en_GB")
}
