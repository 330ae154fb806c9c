/*
 * Pairs a load status with data or an exception; the factories set only data for SUCCESS, only the
 * exception for ERROR, and neither for LOADING.
 */
package ch.welnezo.feature.reviews.data.util

data class Resource<T>(val status: Status, val data: T?, val exception: Throwable?) {

    enum class Status {
        LOADING, SUCCESS, ERROR
    }

    companion object {
        fun <T> success(data: T): Resource<T> =
            Resource(Status.SUCCESS, data, null)

        fun <T> error(exception: Throwable): Resource<T> =
            Resource(Status.ERROR, null, exception)

        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)
    }

}
