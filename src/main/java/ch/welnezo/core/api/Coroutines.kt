/*
 * Runs a suspending Retrofit call and returns its body. Thrown exceptions, non-success status
 * codes and empty bodies all leave this function as exceptions routed through toApiError.
 */
package ch.welnezo.core.api

import ch.welnezo.core.api.transformers.toApiError
import ch.welnezo.core.exceptions.ApiError
import retrofit2.Response

@Suppress("TooGenericExceptionCaught")
suspend fun <T> request(func: suspend () -> Response<T>): T {

    val response = try {
        func()
    } catch (exception: Exception) {
        throw exception.toApiError()
    }
    try {
        return if (response.isSuccessful) {
            response.body() ?: throw ApiError(ApiError.NO_RESPONSE_BODY)
        } else {
            // A 404 response becomes ApiError(404), which then passes through toApiError in the
            // catch below.
            throw ApiError(response.code())
        }
    } catch (exception: Exception) {
        throw exception.toApiError()
    }
}
