/*
 * Retrofit interface that reads and updates a user profile at the same user_profile path, told
 * apart by GET and PUT. Both calls identify the customer by customerNumber together with the
 * access token.
 */
package app.api

import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO
import com.rentalia.gc_sng_business.entities.dto.UserProfileUpdateDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface UserProfileApi {
    /**
     * The update sends a UserProfileUpdateDTO body and gets back the full UserProfileDTO.
     */
    @PUT("user_profile")
    suspend fun updateUserProfile(
        @Query("AccessToken") accessToken: String,
        @Query("customerNumber") customerNumber: String,
        @Body userProfile: UserProfileUpdateDTO,
    ): UserProfileDTO

    @GET("user_profile")
    suspend fun getUserProfile(
        @Query("AccessToken") accessToken: String,
        @Query("customerNumber") customerNumber: String,
    ): UserProfileDTO
}
