/*
 * Unwraps a Retrofit Response into its body, turning HTTP failures, empty bodies and stream errors
 * into ApiError.
 */
package ch.welnezo.core.api.transformers

import ch.welnezo.core.exceptions.ApiError
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import retrofit2.Response

class ApiSingleTransformer<T> : SingleTransformer<Response<T>, T> {
    override fun apply(upstream: Single<Response<T>>): SingleSource<T> {
        return upstream
                .map { response ->
                    if (!response.isSuccessful) {
                        // The non-2xx status code itself becomes the error code.
                        throw ApiError(response.code())
                    }

                    // A successful response without a body is reported as error code -4
                    response.body()
                            ?: throw ApiError(-4)
                }
                .onErrorResumeNext {
                    // ApiErrors thrown in map pass through unchanged, because toApiError returns
                    // them as they are.
                    Single.error(it.toApiError())
                }
    }
}
