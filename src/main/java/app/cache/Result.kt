package app.cache

/**
 * Success requires non-null data. Error is a Result<Nothing>, so it fits any Result<T>.
 */
sealed class Result<out T> {
    /** Runs action on a Success, with the Success as receiver; returns this Result for chaining. */
    @Suppress("UNCHECKED_CAST")
    inline fun onSuccess(action: Success<@UnsafeVariance T & Any>.(@UnsafeVariance T & Any) -> Unit): Result<T> {
        if (this is Success<*>) (this as Success<T & Any>).let { it.action(it.value) }
        return this
    }

    /** Runs action on an Error, with the Error as receiver; returns this Result for chaining. */
    inline fun onError(action: Error.(Error) -> Unit): Result<T> {
        if (this is Error) action(this, this)
        return this
    }

    class Success<out T : Any>(val data: T) : Result<T>() {
        val value: T get() = data

        override fun equals(other: Any?): Boolean {
            // Two Successes are equal when their data are equal; the instances themselves can
            // differ.
            return this === other || other is Success<*> && data == other.data
        }

        override fun hashCode(): Int {
            return data.hashCode()
        }

        override fun toString(): String {
            return "Success(data=$data)"
        }

    }
    class Error(
        val traceId: String,
        // A field for Java callers too (error.error).
        @JvmField val error: ErrorType,
        val exception: Exception? = null
    ) : Result<Nothing>() {
        // Callers name the trace id after what it holds: the API call or the product looked up.
        val apiName: String get() = traceId
        val productId: String get() = traceId
        val errorType: ErrorType get() = error

        override fun equals(other: Any?): Boolean {
            // Exceptions are compared with their own equals.
            return this === other || other is Error &&
                    traceId == other.traceId &&
                    error == other.error &&
                    exception == other.exception
        }

        override fun hashCode(): Int {
            var result = traceId.hashCode()
            result = 31 * result + error.hashCode()
            // A null exception adds 0 to the hash.
            result = 31 * result + (exception?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Error(traceId=$traceId, error=$error, ex=$exception)"
        }
    }
}

