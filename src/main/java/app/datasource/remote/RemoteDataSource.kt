/*
 * Wraps a suspending API call so that a normal return becomes Result.Success and each Exception
 * becomes a Result.Error. The error carries the given tag, an ErrorType fixed by the exception's
 * class, and the exception itself. Data sources subclass this and route their service calls
 * through it.
 */
package app.datasource.remote

import app.api.DataException
import app.cache.ErrorType
import app.cache.Result
import com.squareup.moshi.JsonDataException
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Base data source class with error handling for API calls.
 */
open class RemoteDataSource {

    /**
     * Runs call and turns any Exception into a Result.Error tagged with errorMessage; throwables
     * that are not Exceptions still propagate.
     */
    suspend fun <T : Any> safeApiCall(errorMessage: String, call: suspend () -> T): Result<T> {
        // Kotlin uses the first matching catch, so the specific types must stay above the
        // Exception catch. For example, an HttpException gets BadRequest rather than RateLimited.
        return try {
            // The call runs inside the try, so anything it throws while suspended is caught here
            // as well.
            Result.Success(call.invoke())
        } catch (throwable: HttpException) {
            Result.Error(
                errorMessage, error = ErrorType.BadRequest, exception = throwable
            )
        } catch (throwable: UnknownHostException) {
            Result.Error(
                errorMessage,
                error = ErrorType.NetworkError,
                exception = throwable
            )
        } catch (throwable: JsonDataException) {
            Result.Error(
                errorMessage, error = ErrorType.Unauthorized, exception = throwable
            )
        } catch (throwable: SocketTimeoutException) {
            Result.Error(
                errorMessage, error = ErrorType.Timeout, exception = throwable
            )
        } catch (apiException: DataException) {
            Result.Error(
                errorMessage,
                error = ErrorType.EmptyResponse,
                exception = apiException
            )
        } catch (throwable: Exception) {
            // This is the fallback for every Exception not matched above, such as an
            // IllegalStateException thrown inside call, and it is tagged RateLimited.
            Result.Error(
                errorMessage,
                error = ErrorType.RateLimited,
                exception = throwable
            )
        }
    }

}
