/*
 * Retrofit interface for content the app displays: pages, home screen buttons, contact details,
 * user titles, locations and countries. Every call except getAppData sends the access token as the
 * AccessToken query parameter. getAppPages, getHomeScreenButtons and getContactPage also send a
 * Locale, so their content depends on the language string passed in.
 */
package app.api

import com.rentalia.gc_sng_business.entities.dto.ContactPageResponseDTO
import com.rentalia.gc_sng_business.entities.dto.CountryListResponseDTO
import com.rentalia.gc_sng_business.entities.dto.GetLocationsResponse
import com.rentalia.gc_sng_business.entities.dto.HomeScreenButtonsDTO
import com.rentalia.gc_sng_business.entities.dto.MorePagesResponseDTO
import com.rentalia.gc_sng_business.entities.dto.UserTitlesResponseDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentApi {
    @GET("app_pages")
    suspend fun getAppPages(
        @Query("AccessToken") accessToken: String,
        @Query("Locale") language: String,
    ): MorePagesResponseDTO

    @GET("get-user-titles")
    suspend fun getUserTitles(
        @Query("AccessToken") accessToken: String,
    ): UserTitlesResponseDTO

    @GET("get-locations")
    suspend fun getLocations(
        @Query("AccessToken") accessToken: String,
    ): GetLocationsResponse

    @GET("app_homescreen")
    suspend fun getHomeScreenButtons(
        @Query("AccessToken") accessToken: String,
        @Query("Locale") language: String,
    ): HomeScreenButtonsDTO

    @GET("contact")
    suspend fun getContactPage(
        @Query("AccessToken") accessToken: String,
        @Query("Locale") language: String,
    ): ContactPageResponseDTO

    @GET("countries")
    suspend fun getCountries(
        @Query("AccessToken") accessToken: String,
    ): CountryListResponseDTO

    /**
     * No access token is sent here, so this call works before login. The response body must
     * convert to a map of string keys to string values rather than to a DTO.
     */
    @GET("app_data")
    suspend fun getAppData(
        @Query("Locale") locale: String,
    ): Map<String, String>
}
