/*
 * Contract for reading an ApiError for one error key from an HTTP error body.
 */
package ch.welnezo.welnezo.domain.apitransformer

import ch.welnezo.welnezo.shared.models.ApiError

import okhttp3.ResponseBody

interface InvalidResponseTransformer {
    fun transform(errorKey: String, errorBody: ResponseBody): ApiError?
}
