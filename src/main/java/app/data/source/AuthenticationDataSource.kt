/*
 * Declares the suspend account calls, each keyed by the customer number and returning an
 * app.cache.Result around the response DTO. Only login also takes the password; the other calls
 * need the number alone.
 */
package app.data.source

import app.cache.Result
import com.rentalia.gc_sng_business.entities.dto.CheckPasswordSetResponse
import com.rentalia.gc_sng_business.entities.dto.CustomerEmailDTO
import com.rentalia.gc_sng_business.entities.dto.LoginResponse
import com.rentalia.gc_sng_business.entities.dto.ResetPasswordResponse

/** The account calls of the API: password state, password e-mails, the number reminder and login. */
interface AuthenticationDataSource {
    suspend fun checkPasswordSet(customerNumber: String): Result<CheckPasswordSetResponse>

    suspend fun forgotCustomerNumber(customerNumber: String): Result<CustomerEmailDTO>

    suspend fun login(customerNumber: String, password: String): Result<LoginResponse>

    suspend fun resetPassword(customerNumber: String): Result<ResetPasswordResponse>
}
