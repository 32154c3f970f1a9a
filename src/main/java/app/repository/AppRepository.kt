package app.repository

import androidx.lifecycle.LiveData
import app.cache.Result
import app.cache.entity.DatabaseBrateMex
import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO
import com.rentalia.gc_sng_business.entities.dto.ContactPageDataDTO
import com.rentalia.gc_sng_business.entities.dto.Country
import com.rentalia.gc_sng_business.entities.dto.HomeScreenButton
import com.rentalia.gc_sng_business.entities.dto.MorePageItem
import kotlinx.coroutines.flow.Flow

/**
 * Each method taking a Continuation is a Kotlin suspend function seen from Java. Its Object return
 * is either the result or the coroutine suspension marker, so callers should use it from Kotlin
 * coroutines.
 */
interface AppRepository {
    suspend fun observeHomeScreenButtons(): Flow<Result<List<HomeScreenButton>>>

    suspend fun getHomeScreenButtons(): List<HomeScreenButton>?

    suspend fun getBrateMexLocations(): Result<List<BrateMexLocationDTO>>

    /**
     * Unlike most members, isOffline, observeSettings and translate return directly without
     * suspending.
     */
    fun isOffline(): Boolean

    fun observeSettings(): LiveData<DatabaseBrateMex?>

    fun translate(key: String): String

    suspend fun selectBrateMex(brateMex: BrateMexLocationDTO)

    suspend fun getCountries(): Result<List<Country>>

    suspend fun getSettings(): DatabaseBrateMex?

    suspend fun getCategories(): Result<List<String>>

    suspend fun checkConnection(): Result<Boolean>

    suspend fun refreshCache()

    suspend fun getMorePageItems(): Result<List<MorePageItem>>

    suspend fun getContactPageData(): Result<ContactPageDataDTO>

    // Home, coupons, more pages, contact (issue 8): the name the home screen calls.
    /** Whether loyalty points stay hidden: [isOffline], as the purchase history reads it too. */
    fun isPointsHidden(): Boolean = isOffline()
}
