package app.repository

import app.cache.Result
import app.cache.entity.AuthData
import com.rentalia.gc_sng_business.entities.dto.CheckPasswordSetResponse
import com.rentalia.gc_sng_business.entities.dto.CustomerEmailDTO

interface AccountRepository {
    /**
     * Every method here suspends. isAuthenticated yields a plain Boolean; the others wrap their
     * answer in Result.
     */
    suspend fun getAccountStatus(): Result<AuthData>

    suspend fun isAuthenticated(): Boolean

    suspend fun checkPasswordSet(email: String): Result<CheckPasswordSetResponse>

    suspend fun fetchPasswordHint(email: String): Result<String>

    /**
     * The new password and its confirmation are passed separately.
     */
    suspend fun changePassword(email: String, verificationCode: String, newPassword: String, confirmPassword: String): Result<Boolean>

    suspend fun verifyCredentials(email: String, password: String): Result<Boolean>

    suspend fun getCustomerEmail(customerId: String): Result<CustomerEmailDTO>
}
