/*
 * Decodes an HTTP error body with Retrofit's configured converter. It yields ApiError metadata
 * only when the decoded response reports the requested key.
 */
package ch.welnezo.welnezo.domain.apitransformer

import ch.welnezo.welnezo.shared.models.ApiError
import ch.welnezo.welnezo.shared.models.ErrorResponse

import java.io.IOException

import okhttp3.ResponseBody

import retrofit2.Converter
import retrofit2.Retrofit

@Suppress("TooGenericExceptionCaught")
class InvalidResponseTransformerImpl(retrofit: Retrofit) : InvalidResponseTransformer {
    /**
     * The converter is looked up once, when the object is built, and then reused for every call.
     */
    private val errorResponseConverter: Converter<ResponseBody, ErrorResponse> =
        retrofit
            .responseBodyConverter<ErrorResponse>(ErrorResponse::class.java, emptyArray())

    override fun transform(
        errorKey: String,
        errorBody: ResponseBody
    ): ApiError? {
        return try {
            val errorResponse = errorResponseConverter.convert(errorBody)
            // A null decode result and an unmatched key both give null, as does a failing read.
            if (errorResponse != null) getInvalidError(errorKey, errorResponse) else null
        } catch (_: IOException) {
            null
        }
    }

    private fun getInvalidError(
        errorKey: String,
        errorResponse: ErrorResponse
    ) = if (errorResponse.hasError(errorKey)) ApiError(errorResponse.metaData) else null
}
