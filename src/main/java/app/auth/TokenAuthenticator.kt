/*
 * OkHttp authenticator that handles an authentication challenge by asking AccountRepository for
 * the account status. It then replays the request with the returned access token swapped into the
 * AccessToken query parameter. A header counts attempts, so each request is replayed at most once.
 */
package app.auth

import app.api.DataException
import app.cache.Result
import app.repository.AccountRepository
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(
    private val authRepository: AccountRepository
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // The retry count travels in a request header so re-authentication is attempted only once
        val retryCount = response.request().header("AuthRetryCount")?.toInt() ?: 1
        // Returning null tells OkHttp to stop retrying and hand the failing response back. With no
        // header the count is 1 and a replay goes out tagged 2; if that replay fails too, it lands
        // here.
        if (retryCount >= 2) {
            return null
        }
        val newCount = retryCount + 1

        // authenticate is a blocking OkHttp callback, so the suspend repository call is bridged
        // synchronously on OkHttp's thread.
        val result = runBlocking {
            authRepository.getAccountStatus()
        }

        return when (result) {
            is Result.Success -> {
                val authData = result.data
                // For example, ?x=1&AccessToken=old becomes ?x=1&AccessToken=new. Removing the
                // parameter first leaves a single token value.
                val newUrl = response.request().url().newBuilder().apply {
                    removeAllQueryParameters("AccessToken")
                    addQueryParameter("AccessToken", authData.accessToken)
                }.build()

                response.request().newBuilder()
                    .header("AuthRetryCount", newCount.toString())
                    .url(newUrl)
                    .build()
            }
            is Result.Error -> {
                // This throws instead of returning null, so the call fails with this exception
                // rather than with the original response.
                throw DataException(result.exception?.message)
            }
        }
    }
}
