/*
 * A closed set of failure kinds carried by Result.Error. Each kind is a singleton object, so
 * callers can match with is or ==, and a when over ErrorType can be exhaustive without an else
 * branch.
 */
package app.cache

sealed class ErrorType {
    object BadRequest: ErrorType()
    object ServerError: ErrorType()
    object SerializationError: ErrorType()
    object Unauthorized: ErrorType()
    object Conflict : ErrorType()
    object Offline: ErrorType()
    object EmptyResponse : ErrorType()
    object UnknownError : ErrorType()
    object RateLimited : ErrorType()
    object Maintenance : ErrorType()
    object Cancelled : ErrorType()

    object NetworkError : ErrorType()
    object ValidationError : ErrorType()
    object ParseError : ErrorType()
    object GenericError : ErrorType()
    object NotFound : ErrorType()
    object Forbidden : ErrorType()
    object Timeout : ErrorType()
}
