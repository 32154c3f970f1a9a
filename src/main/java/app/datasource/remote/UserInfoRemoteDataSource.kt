/*
 * Changes the password and reads or updates the user profile over the network, using the access
 * token from the first stored auth record. Each method reads that record, then runs its request
 * through the inherited safeApiCall, which returns a Result. Password changes also turn an HTTP
 * 400 into a serialization error.
 */
package app.datasource.remote

import app.api.AccountApi
import app.api.UserProfileApi
import app.cache.ErrorType
import app.cache.Result
import app.data.source.UserInfoRemoteDataSource as UserInfoDataSource
import app.cart.db.AuthDataDao
import com.rentalia.gc_sng_business.entities.dto.UpdatePasswordRequest
import com.rentalia.gc_sng_business.entities.dto.UpdatePasswordResponse
import com.rentalia.gc_sng_business.entities.dto.UserProfileDTO
import com.rentalia.gc_sng_business.entities.dto.UserProfileUpdateDTO
import retrofit2.HttpException

class UserInfoRemoteDataSource(private val authDataDao: AuthDataDao, private val userInfoService: UserProfileApi, private val loginService: AccountApi) :
    RemoteDataSource(), UserInfoDataSource {
    override suspend fun changePassword(
        oldPassword: String,
        password: String,
        confirmPassword: String,
        token: String,
    ): Result<UpdatePasswordResponse> {
        // This read sits outside safeApiCall, so if no auth record is stored, first() throws
        // instead of returning a Result.Error.
        val authData = authDataDao.getAllAuthData().first()
        val updatePasswordRequest =
            UpdatePasswordRequest(
                oldPassword,
                password,
                confirmPassword,
                token,
            )
        val result =
            safeApiCall("update_password") { loginService.updatePassword(updatePasswordRequest, authData.accessToken) }
        return when (result) {
            is Result.Success -> {
                Result.Success(result.value)
            }

            is Result.Error -> {
                val exception = result.exception
                // Only a 400 is relabelled as SerializationError, and the trace id and original
                // exception are kept. Any other failure keeps its own error type.
                if (exception is HttpException && exception.code() == 400) {
                    Result.Error(result.traceId, ErrorType.SerializationError, exception)
                } else {
                    Result.Error(result.traceId, result.error, exception)
                }
            }
        }
    }

    override suspend fun updateUserProfile(body: UserProfileUpdateDTO): Result<UserProfileDTO> {
        val authData = authDataDao.getAllAuthData().first()
        // The customer number is taken from the body, so it always matches the payload being sent.
        return safeApiCall("user_profile") { userInfoService.updateUserProfile(authData.accessToken, body.customerNumber, body) }
    }

    override suspend fun userProfile(customerNumber: String): Result<UserProfileDTO> {
        val authData = authDataDao.getAllAuthData().first()
        // Passes the same "user_profile" label to safeApiCall as updateUserProfile does.
        return safeApiCall("user_profile") { userInfoService.getUserProfile(authData.accessToken, customerNumber) }
    }
}
