/*
 * Keeps the login state of one stored account, with credential and token rows in the local auth
 * table and server calls sent through the remote source. verifyCredentials logs in remotely and,
 * on success, inserts an AuthData row, which later reads take as the first row of the table.
 * getAccountStatus checks the stored credentials again and marks the account for password renewal
 * on any failure. The other methods pass password and customer-number requests to the remote
 * source and rebuild its Error with the same traceId, error and exception. Every remote call casts
 * the injected data source to AuthenticationRemoteDataSource, so an instance of any other type
 * throws ClassCastException.
 */
package app.repository

import app.cache.ErrorType
import app.cache.Result
import app.cache.entity.AuthData
import app.data.source.AuthenticationDataSource
import app.data.source.local.AuthDataHolder
import app.datasource.remote.AuthenticationRemoteDataSource
import com.rentalia.gc_sng_business.entities.dto.CheckPasswordSetResponse
import com.rentalia.gc_sng_business.entities.dto.CustomerEmailDTO
import com.rentalia.gc_sng_business.entities.dto.UpdatePasswordRequest
import java.util.Date

class AuthenticationDataRepository(private val remoteDataSource: AuthenticationDataSource, val localDataSource: AuthDataHolder) :
    AccountRepository {

    /**
     * Only the first stored row counts: an empty table gives false, and a first row with an empty
     * customerNumber also gives false.
     */
    override suspend fun isAuthenticated(): Boolean {
        val authData = localDataSource.authDataDao.getAll()
        return when (authData.isEmpty()) {
            true -> false
            false ->
                localDataSource.authDataDao.getAll().first().customerNumber.isNotEmpty()
        }
    }

    override suspend fun getAccountStatus(): Result<AuthData> {
        // first() throws NoSuchElementException on an empty table, so at least one stored row is a
        // precondition here.
        val authData = localDataSource.authDataDao.getAll().first()
        // On success this call inserts a fresh row with a new token, which is why the success
        // branch below reads the table again instead of returning authData.
        val accountVerified = verifyCredentials(authData.customerNumber, authData.password)
        return when (accountVerified) {
            is Result.Error -> {
                // Both error paths set the renewal flag, so a network or server failure marks the
                // account in the same way as rejected credentials.
                localDataSource.authDataDao.setRenewPassword(authData.customerNumber, true)
                Result.Error(accountVerified.traceId, accountVerified.error, accountVerified.exception)
            }
            is Result.Success -> {
                when (accountVerified.value) {
                    true -> {
                        Result.Success(localDataSource.authDataDao.getAll().first())
                    }
                    else -> {
                        // A Success carrying false becomes a validation error with trace id
                        // "login", after the flag is set.
                        localDataSource.authDataDao.setRenewPassword(authData.customerNumber, true)
                        Result.Error("login", ErrorType.ValidationError, null)
                    }
                }
            }
        }
    }

    override suspend fun verifyCredentials(username: String, password: String): Result<Boolean> {
        return when (
            val loginResponse =
                (remoteDataSource as AuthenticationRemoteDataSource).login(
                    username,
                    password
                )
        ) {
            is Result.Success -> {
                val accessToken = loginResponse.value.accessToken
                val tokenExpirationDate = loginResponse.value.tokenExpirationDate
                // The new row stores the password it was given, clears the renewal flag and takes
                // the current time as its timestamp.
                val authData = AuthData(
                    username,
                    password,
                    accessToken,
                    tokenExpirationDate,
                    false,
                    Date()
                )

                localDataSource.authDataDao.insert(authData)
                Result.Success(true)
            }
            is Result.Error -> Result.Error(loginResponse.traceId, loginResponse.error, loginResponse.exception)
        }
    }

    override suspend fun changePassword(
        newPassword: String,
        customerNumber: String,
        password: String,
        renewPassword: String
    ): Result<Boolean> {
        // safeApiCall tags the request "update_password"; newPassword goes beside the request
        // body, and the body's second field is always null.
        return when (
            val register =
                (remoteDataSource as AuthenticationRemoteDataSource).safeApiCall(
                    "update_password",
                    call = {
                        (remoteDataSource as AuthenticationRemoteDataSource).dataSource.updatePassword(
                            UpdatePasswordRequest(
                                customerNumber,
                                null,
                                password,
                                renewPassword
                            ),
                            newPassword
                        )
                    }
                )
        ) {
            is Result.Success -> {
                // This passes on the server's own success flag, so a completed call can still
                // return Success(false).
                Result.Success(register.value.success)
            }
            is Result.Error -> Result.Error(register.traceId, register.error, register.exception)
        }
    }

    override suspend fun checkPasswordSet(customerNumber: String): Result<CheckPasswordSetResponse> {
        return when (
            val checkPasswordSet =
                (remoteDataSource as AuthenticationRemoteDataSource).checkPasswordSet(
                    customerNumber
                )
        ) {
            is Result.Success -> {
                Result.Success(checkPasswordSet.value)
            }
            is Result.Error -> Result.Error(checkPasswordSet.traceId, checkPasswordSet.error, checkPasswordSet.exception)
        }
    }

    override suspend fun fetchPasswordHint(customerNumber: String): Result<String> {
        return when (
            val resetPassword =
                (remoteDataSource as AuthenticationRemoteDataSource).resetPassword(
                    customerNumber
                )
        ) {
            is Result.Success -> {
                // A response without an email becomes a Cancelled error tagged "reset-password",
                // not a Success.
                val customerEmail = resetPassword.value.customerEmail
                    ?: return Result.Error("reset-password", ErrorType.Cancelled, null)
                Result.Success(customerEmail)
            }
           is Result.Error -> Result.Error(resetPassword.traceId, resetPassword.error, resetPassword.exception)
        }
    }

    override suspend fun getCustomerEmail(pscNumber: String): Result<CustomerEmailDTO> {
        // The remote Result is returned as it is, without the Error rebuilding the other methods
        // do.
        return (remoteDataSource as AuthenticationRemoteDataSource).forgotCustomerNumber(pscNumber)
    }

}
