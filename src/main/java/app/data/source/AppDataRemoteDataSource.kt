/*
 * Declares the suspend content calls, each returning an app.cache.Result around its payload rather
 * than a bare value. Home buttons, more pages and contact data take a language argument;
 * countries, centre locations and user titles take none.
 */
package app.data.source

import app.cache.Result
import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO
import com.rentalia.gc_sng_business.entities.dto.ContactPageDataDTO
import com.rentalia.gc_sng_business.entities.dto.Country
import com.rentalia.gc_sng_business.entities.dto.HomeScreenButton
import com.rentalia.gc_sng_business.entities.dto.MorePageItem

/** The content calls of the API: pages, home buttons, contact data, centres, titles and countries. */
interface AppDataRemoteDataSource {
    suspend fun contactPageData(language: String): Result<ContactPageDataDTO>

    suspend fun countries(): Result<List<Country>>

    suspend fun brateMexLocations(): Result<List<BrateMexLocationDTO>>

    suspend fun homeScreenButtons(language: String): Result<List<HomeScreenButton>>

    suspend fun morePages(language: String): Result<List<MorePageItem>>

    suspend fun userTitles(): Result<List<String>>
}
