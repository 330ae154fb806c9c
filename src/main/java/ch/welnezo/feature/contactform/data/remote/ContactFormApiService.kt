/*
 * Sends one contact request and returns its outcome as a Resource carrying an integer.
 */
package ch.welnezo.feature.contactform.data.remote

import ch.welnezo.feature.contactform.data.models.ContactVehicleEmail
import ch.welnezo.vehicledetailfeature.utils.Resource

interface ContactFormApiService {
    suspend fun requestEmailContact(contact: ContactVehicleEmail): Resource<Int>
}
