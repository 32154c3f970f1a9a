package app.cache

/**
 * Success requires non-null data. Error is a Result<Nothing>, so it fits any Result<T>.
 */
sealed class Result<out T> {
    class Success<out T : Any>(val data: T) : Result<T>() {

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
        val error: ErrorType,
        val exception: Exception? = null
    ) : Result<Nothing>() {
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
