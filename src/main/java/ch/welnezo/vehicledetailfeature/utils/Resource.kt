/*
 * Wraps a result with a status. Success carries data, error carries the throwable, and loading
 * carries neither, so callers check status before reading the nullable fields.
 */
package ch.welnezo.vehicledetailfeature.utils

data class Resource<out T>(val status: Status, val data: T?, val exception: Throwable?) {

    companion object {

        fun <T> success(data: T): Resource<T> {
            return Resource(Status.SUCCESS, data, null)
        }

        /**
         * T is unconstrained here because no data is held.
         */
        fun <T> error(exception: Throwable): Resource<T> {
            return Resource(Status.ERROR, null, exception)
        }

        fun <T> loading(): Resource<T> {
            return Resource(Status.LOADING, null, null)
        }
    }

    enum class Status {
        LOADING,
        SUCCESS,
        ERROR
    }
}
