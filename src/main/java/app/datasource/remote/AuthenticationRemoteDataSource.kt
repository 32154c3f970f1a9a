/*
 * Sends the account calls for the password-set check, customer number recovery, login and password
 * reset through safeApiCall, and reshapes failures into domain error types. Each method gives
 * safeApiCall the AccountApi call and a label, then passes a success value on unchanged. On error
 * it checks whether the exception is an HttpException and looks at its status code. The
 * password-set check and the reset parse a 4xx error body with the Moshi adapter, and the DTO's
 * error text becomes a GenericError. Customer number recovery maps 400 to NotFound, and login maps
 * 401 to Forbidden. Any other failure keeps the trace id, error type and exception that
 * safeApiCall produced.
 */
package app.datasource.remote

import app.api.AccountApi
import app.cache.ErrorType
import app.cache.Result
import app.data.source.AuthenticationDataSource
import com.rentalia.gc_sng_business.entities.dto.APIValidationErrorDTO
import com.rentalia.gc_sng_business.entities.dto.CheckPasswordSetResponse
import com.rentalia.gc_sng_business.entities.dto.CustomerEmailDTO
import com.rentalia.gc_sng_business.entities.dto.LoginDetails
import com.rentalia.gc_sng_business.entities.dto.LoginResponse
import com.rentalia.gc_sng_business.entities.dto.ResetPasswordResponse
import com.squareup.moshi.Moshi
import retrofit2.HttpException

class AuthenticationRemoteDataSource(
    val dataSource: AccountApi,
    private val moshi: Moshi
) : RemoteDataSource(), AuthenticationDataSource {
    /**
     * The result is a Result, never a thrown exception, as long as safeApiCall returns one of its
     * two cases.
     */
    override suspend fun checkPasswordSet(customerNumber: String): Result<CheckPasswordSetResponse> =
        when (val result = safeApiCall(call = { dataSource.checkPasswordSet(customerNumber = customerNumber) }, errorMessage = "check-password-set")) {
            is Result.Error -> {
                val exception = result.exception
                println(exception)
                // Client errors carry a validation message in the error body.
                if (exception is HttpException && exception.code() in (400..499)) {
                    // Reading the OkHttp body with string() consumes it, so the text is read once
                    // here and used only for parsing.
                    when (val errorBody = exception.response()?.errorBody()?.string()) {
                        // A 4xx whose response or body is absent falls back to the original error
                        // unchanged.
                        null -> Result.Error(result.traceId, result.error, exception)
                        else -> {
                            val jsonAdapter = moshi.adapter(APIValidationErrorDTO::class.java)
                            // Malformed JSON keeps the original error type and exception. A null
                            // dto gives an Exception with a null message, and the HTTP status code
                            // is dropped.
                            try {
                                // A body of literal JSON null makes dto null. The error then
                                // becomes a GenericError wrapping an Exception with a null
                                // message.
                                jsonAdapter.fromJson(errorBody).let { dto ->
                                    Result.Error(result.traceId, ErrorType.GenericError, Exception(dto?.error))
                                }
                            } catch (e: Exception) {
                                // A body that isn't valid JSON for the DTO ends up here. The
                                // caller sees the same error as if no body had been sent.
                                Result.Error(result.traceId, result.error, exception)
                            }
                        }
                    }
                } else {
                    Result.Error(result.traceId, result.error, exception)
                }
            }
            is Result.Success -> Result.Success(result.value)
        }

    /**
     * The customer number is wrapped in CustomerEmailDTO as the request body.
     */
    override suspend fun forgotCustomerNumber(customerNumber: String): Result<CustomerEmailDTO> =
        when (val result = safeApiCall(call = { dataSource.forgotCustomerNumber(request = CustomerEmailDTO(customerNumber)) }, errorMessage = "forgot_customer_number")) {
            is Result.Error -> {
                val exception = result.exception
                // Only exactly 400 becomes NotFound. A 404 or 500, for example, keeps the type
                // from safeApiCall.
                when (exception is HttpException && exception.code() == 400) {
                    true -> Result.Error(result.traceId, ErrorType.NotFound, exception)
                    false -> Result.Error(result.traceId, result.error, exception)
                }
            }

            is Result.Success -> Result.Success(result.value)
        }

    /**
     * Credentials go in a LoginDetails body. A rejected login is told apart from other failures
     * only by its status code.
     */
    override suspend fun login(customerNumber: String, password: String): Result<LoginResponse> =
        when (val result = safeApiCall(
            call = { dataSource.login(request = LoginDetails(customerNumber = customerNumber, password = password)) },
            errorMessage = "login"
        )) {
            is Result.Error -> {
                val exception = result.exception
                // Only 401 maps to Forbidden, so a 403 keeps the original error type.
                when (exception is HttpException && exception.code() == 401) {
                    true -> Result.Error(result.traceId, ErrorType.Forbidden, exception)
                    false -> Result.Error(result.traceId, result.error, exception)
                }
            }

            is Result.Success -> Result.Success(result.value)
        }

    /**
     * Error handling matches checkPasswordSet, except that the body text is printed rather than
     * the exception.
     */
    override suspend fun resetPassword(customerNumber: String): Result<ResetPasswordResponse> =
        when (val result = safeApiCall(
            call = { dataSource.resetPassword(customerNumber = customerNumber) },
            errorMessage = "reset-password"
        )) {
            is Result.Error -> {
                val exception = result.exception
                // Client errors carry a validation message in the error body.
                if (exception is HttpException && exception.code() in (400..499)) {
                    when (val errorBody = exception.response()?.errorBody()?.string()) {
                        null -> Result.Error(result.traceId, result.error, exception)
                        else -> {
                            println(errorBody)
                            val jsonAdapter = moshi.adapter(APIValidationErrorDTO::class.java)
                            try {
                                jsonAdapter.fromJson(errorBody).let { dto ->
                                    Result.Error(
                                        result.traceId,
                                        ErrorType.GenericError,
                                        Exception(dto?.error)
                                    )
                                }
                            } catch (e: Exception) {
                                // A parse failure restores the original error type and
                                // HttpException, so the status code stays available.
                                Result.Error(result.traceId, result.error, exception)
                            }
                        }
                    }
                } else {
                    Result.Error(result.traceId, result.error, exception)
                }
            }
            is Result.Success -> Result.Success(result.value)
        }
}
