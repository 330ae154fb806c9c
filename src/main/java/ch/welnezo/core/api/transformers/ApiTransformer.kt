/*
 * Turns any Throwable into an ApiError with a numeric code.
 */
package ch.welnezo.core.api.transformers

import ch.welnezo.core.exceptions.ApiError
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

fun Throwable.toApiError() = when {
    this is ApiError -> this
    // Must stay above the IOException branch, since SocketTimeoutException is an IOException and
    // would otherwise get -1.
    this is SocketTimeoutException -> ApiError(-2, cause = this)
    this is JsonParseException -> ApiError(-3, cause = this)
    // UnknownHost, NoRouteToHost and Connect are all IOException subclasses, so the first test
    // alone decides this branch.
    this is IOException || this is UnknownHostException || this is NoRouteToHostException || this is ConnectException -> ApiError(-1, cause = this)
    this is HttpException -> ApiError(this.code(), cause = this)
    else -> ApiError(-99, cause = this)
}
