/*
 * Fetches app content from ContentApi: the contact page, countries, locations, home-screen
 * buttons, "more" pages and user titles. Every method reads the access token from the first record
 * returned by authDataDao and runs the request through the inherited safeApiCall under a label. It
 * then turns the wrapped response into a Result holding just the payload the caller needs. Errors
 * are rebuilt with the same name, error type and exception so they carry the method's own result
 * type.
 */
package app.datasource.remote

import app.api.ContentApi
import app.cache.ErrorType
import app.cache.Result
import app.cart.db.AuthDataDao
import app.data.source.AppDataRemoteDataSource
import com.rentalia.gc_sng_business.entities.dto.ContactPageDataDTO
import com.rentalia.gc_sng_business.entities.dto.Country
import com.rentalia.gc_sng_business.entities.dto.BrateMexLocationDTO
import com.rentalia.gc_sng_business.entities.dto.HomeScreenButton
import com.rentalia.gc_sng_business.entities.dto.MorePageItem
import retrofit2.HttpException

internal class GCAppDataRemoteDataSource(
  private val authDataDao: AuthDataDao,
  val appDataService: ContentApi,
) : RemoteDataSource(), AppDataRemoteDataSource {

  override suspend fun contactPageData(language: String): Result<ContactPageDataDTO> {
    // The token is read again on every call, so each request uses whatever auth record is stored
    // first at that moment.
    val accessToken = authDataDao.getAllAuthData().first().accessToken
    val result = safeApiCall("contact") {
      appDataService.getContactPage(
        accessToken = accessToken,
        language = language
      )
    }
    // Success needs both a delivered response and its success flag; a response with success false
    // becomes a RateLimited error under the "contact" label, with no exception attached.
    return when (result) {
      is Result.Success -> {
        if (result.value.success) {
          Result.Success(result.value.data)
        } else {
          Result.Error("contact", ErrorType.RateLimited, null)
        }
      }

      is Result.Error -> Result.Error(result.apiName, result.errorType, result.exception)
    }
  }

  override suspend fun countries(): Result<List<Country>> {
    val accessToken = authDataDao.getAllAuthData().first().accessToken
    val result = safeApiCall("countries") {
      appDataService.getCountries(
        accessToken = accessToken
      )
    }
    // A null countries field becomes an empty list, so a success here never holds null.
    return when (result) {
      is Result.Success -> Result.Success(result.value.countries ?: emptyList())
      is Result.Error -> Result.Error(result.apiName, result.errorType, result.exception)
    }
  }

  override suspend fun brateMexLocations(): Result<List<BrateMexLocationDTO>> {
    val accessToken = authDataDao.getAllAuthData().first().accessToken
    val result = safeApiCall("get-locations") {
      appDataService.getLocations(
        accessToken = accessToken
      )
    }
    // Locations are passed through as the response holds them, without the empty-list default used
    // for countries, buttons and titles.
    return when (result) {
      is Result.Success -> Result.Success(result.value.locations)
      is Result.Error -> Result.Error(result.apiName, result.errorType, result.exception)
    }
  }

  override suspend fun homeScreenButtons(language: String): Result<List<HomeScreenButton>> {
    val accessToken = authDataDao.getAllAuthData().first().accessToken
    val result = safeApiCall("app_homescreen") {
      appDataService.getHomeScreenButtons(
        accessToken = accessToken,
        language = language
      )
    }
    return when (result) {
      is Result.Success -> Result.Success(result.value.buttons ?: emptyList())
      is Result.Error -> Result.Error(result.apiName, result.errorType, result.exception)
    }
  }

  override suspend fun morePages(language: String): Result<List<MorePageItem>> {
    val accessToken = authDataDao.getAllAuthData().first().accessToken
    val result = safeApiCall("app_pages") {
      appDataService.getAppPages(
        accessToken = accessToken,
        language = language
      )
    }
    return when (result) {
      is Result.Success -> Result.Success(result.value.pages)
      is Result.Error -> {
        // An HTTP 400 here means there are no pages, not a failure
        when (result.exception) {
          is HttpException -> {
            // Only code 400 becomes Success(emptyList()). A 404 or 500, for example, stays an
            // error with its original type and exception, as does any non-HTTP exception.
            if ((result.exception as HttpException).code() == 400) {
              Result.Success(emptyList())
            } else {
              Result.Error(result.apiName, result.errorType, result.exception)
            }
          }
          else -> Result.Error(result.apiName, result.errorType, result.exception)
        }
      }
    }
  }

  override suspend fun userTitles(): Result<List<String>> {
    val accessToken = authDataDao.getAllAuthData().first().accessToken
    val result = safeApiCall("get-user-titles") {
      appDataService.getUserTitles(
        accessToken = accessToken
      )
    }
    // A null title field becomes an empty list, the same default as countries.
    return when (result) {
      is Result.Success -> Result.Success(result.value.title ?: emptyList())
      is Result.Error -> Result.Error(result.apiName, result.errorType, result.exception)
    }
  }
}
