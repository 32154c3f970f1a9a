/*
 * Retrofit interface for account endpoints, with each method a suspend call on a path relative to
 * the base URL of the Retrofit instance that builds it. Only updatePassword sends an access token,
 * so the other four calls go out without one.
 */
package app.api

import com.rentalia.gc_sng_business.entities.dto.CheckPasswordSetResponse
import com.rentalia.gc_sng_business.entities.dto.CustomerEmailDTO
import com.rentalia.gc_sng_business.entities.dto.LoginDetails
import com.rentalia.gc_sng_business.entities.dto.LoginResponse
import com.rentalia.gc_sng_business.entities.dto.ResetPasswordResponse
import com.rentalia.gc_sng_business.entities.dto.UpdatePasswordRequest
import com.rentalia.gc_sng_business.entities.dto.UpdatePasswordResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {

    /**
     * The customer number is sent under the query key customerId, here and in resetPassword.
     */
    @GET("check-password-set")
    suspend fun checkPasswordSet(@Query("customerId") customerNumber: String): CheckPasswordSetResponse

    @POST("reset-password")
    suspend fun resetPassword(@Query("customerId") customerNumber: String): ResetPasswordResponse

    @POST("update_password")
    suspend fun updatePassword(
        @Body updateRequest: UpdatePasswordRequest,
        @Query("AccessToken") accessToken: String,
    ): UpdatePasswordResponse

    /**
     * The same CustomerEmailDTO type serves as both request body and response.
     */
    @POST("forgot_customer_number")
    suspend fun forgotCustomerNumber(@Body request: CustomerEmailDTO): CustomerEmailDTO

    @POST("login")
    suspend fun login(@Body request: LoginDetails): LoginResponse
}
