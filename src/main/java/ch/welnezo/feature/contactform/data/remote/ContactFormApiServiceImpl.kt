/*
 * Sends a contact request through the Retrofit API and turns every outcome, including thrown
 * errors, into a Resource rather than letting it propagate.
 */
package ch.welnezo.feature.contactform.data.remote

import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.feature.contactform.data.models.ContactVehicleEmail
import ch.welnezo.feature.contactform.data.remote.retrofit.ContactFormApi
import ch.welnezo.vehicledetailfeature.utils.Resource
import com.google.gson.JsonParseException
import java.io.IOException
import java.net.SocketTimeoutException

class ContactFormApiServiceImpl
constructor(
    private val service: ContactFormApi
) : ContactFormApiService {

    override suspend fun requestEmailContact(contact: ContactVehicleEmail): Resource<Int> {
        return try {
            val response = service.postEmailContact(contact)
            if (response.isSuccessful) {
                // On success the Resource carries the HTTP status code (for example 200) rather
                // than anything read from the body.
                Resource.success(response.code())
            } else {
                Resource.error(ApiError(response.code()))
            }
        } catch (throwable: Throwable) {
            // SocketTimeoutException extends IOException, so its branch must stay above the
            // IOException one or timeouts would be reported as -1; listed errors become an
            // ApiError code, and any other throwable is passed on unchanged.
            when (throwable) {
                is ApiError -> Resource.error(throwable)
                is SocketTimeoutException -> Resource.error(ApiError(-2))
                is JsonParseException -> Resource.error(ApiError(-3))
                is IOException -> Resource.error(ApiError(-1))
                else -> Resource.error(throwable)
            }
        }
    }
}
