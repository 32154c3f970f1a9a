/*
 * Declares the suspend profile calls, each returning an app.cache.Result. They read a profile by
 * customer number, send an update body, and change the password given the old one, the new one
 * twice and a token.
 */
package app.data.source

import app.cache.Result
import com.rentalia.gc_sng_business.entities.dto.UpdatePasswordResponse
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO
import com.rentalia.gc_sng_business.entities.dto.UserProfileUpdateDTO

/** The profile calls of the API and the signed-in password change. */
interface UserInfoRemoteDataSource {
    suspend fun changePassword(
        oldPassword: String,
        password: String,
        confirmPassword: String,
        token: String,
    ): Result<UpdatePasswordResponse>

    suspend fun updateUserProfile(body: UserProfileUpdateDTO): Result<UserProfileDTO>

    suspend fun userProfile(customerNumber: String): Result<UserProfileDTO>
}
