/*
 * Classifies a throwable as a network failure or a timeout by matching ApiError codes and java.net
 * exception types.
 */
package ch.welnezo.core.extensions

import ch.welnezo.core.exceptions.ApiError
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * Only the direct cause is checked, so an UnknownHostException wrapped twice returns false.
 */
fun Throwable.isNetworkError(): Boolean = (this is ApiError && httpCode == ApiError.NO_INTERNET_CONNECTION)
        || this is UnknownHostException || this.cause is UnknownHostException
        || this is NoRouteToHostException || this.cause is NoRouteToHostException
        || this is ConnectException || this.cause is ConnectException

/**
 * The cause is not inspected here, so a wrapped SocketTimeoutException returns false.
 */
fun Throwable.isConnectionTimeoutError(): Boolean = (this is SocketTimeoutException || (this is ApiError && httpCode == ApiError.SOCKET_TIME_OUT))
