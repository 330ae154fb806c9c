/*
 * An error carrying an HTTP status, or one of the negative companion codes when the failure
 * produced no status.
 */
package ch.welnezo.core.exceptions

class ApiError(
        val httpCode: Int,
        message: String? = null,
        cause: Throwable? = null
) : CoreException(message, cause) {

    companion object {
        const val UNKNOWN: Int = -99
        const val NO_INTERNET_CONNECTION = -1
        const val SOCKET_TIME_OUT = -2
        const val PARSE_DATA_EXCEPTION = -3
        const val NO_RESPONSE_BODY = -4
    }

    /**
     * Both flags are computed at construction and are false for the negative companion codes.
     */
    val isServerError = httpCode in 500..599
    val isClientError = httpCode in 400..499

}
