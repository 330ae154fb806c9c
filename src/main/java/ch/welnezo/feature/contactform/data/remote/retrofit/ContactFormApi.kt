/*
 * Declares the Retrofit call for the contact request; the raw ResponseBody is returned, so callers
 * work only with the response status.
 */
package ch.welnezo.feature.contactform.data.remote.retrofit

import ch.welnezo.feature.contactform.data.models.ContactVehicleEmail
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ContactFormApi {

    @POST("dealers/contactrequest")
    suspend fun postEmailContact(
        @Body data: ContactVehicleEmail
    ): Response<ResponseBody>
}
