package app.datasource.remote

import app.api.DataException
import app.cache.ErrorType
import app.cache.Result
import i.g.a.o
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Base data source class with error handling for API calls.
 */
open class RemoteDataSource {

    /**
     * Runs apiCall and turns any Exception into a Result.Error tagged with productId; throwables
     * that are not Exceptions still propagate.
     */
    suspend fun <T> safeApiCall(productId: String, apiCall: suspend () -> T): Result<T> {
        return try {
            Result.Success(apiCall.invoke())
        } catch (throwable: HttpException) {
            Result.Error(
                productId = productId, error = ErrorType.BadRequest, exception = throwable
            )
        } catch (throwable: UnknownHostException) {
            Result.Error(
                productId = productId,
                error = ErrorType.NetworkError,
                exception = throwable
            )
        } catch (throwable: o) {
            Result.Error(
                productId = productId, error = ErrorType.Unauthorized, exception = throwable
            )
        } catch (throwable: SocketTimeoutException) {
            Result.Error(
                productId = productId, error = ErrorType.Timeout, exception = throwable
            )
        } catch (apiException: DataException) {
            Result.Error(
                productId = productId,
                error = ErrorType.EmptyResponse,
                exception = apiException
            )
        } catch (throwable: Exception) {
            // Catch clauses are tried top to bottom, so this one must stay last. Every Exception
            // not matched above is reported as RateLimited.
            Result.Error(
                productId = productId,
                error = ErrorType.RateLimited,
                exception = throwable
            )
        }
    }

}
