/*
 * Outcome carrying either a non-null value on success or the error on failure.
 */
package ch.welnezo.core.consumer

sealed class Resource<out T> {
    data class Success<T : Any>(val data: T) : Resource<T>()
    data class Error<out T>(val error: Throwable) : Resource<T>()
}
