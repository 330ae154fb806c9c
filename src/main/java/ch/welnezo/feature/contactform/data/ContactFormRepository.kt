/*
 * Declares the contact form data operations: keeping the user's contact details per user id, and
 * sending a vehicle email request whose outcome comes back wrapped in a Resource.
 */
package ch.welnezo.feature.contactform.data

import ch.welnezo.feature.contactform.data.models.ContactUserInfo
import ch.welnezo.feature.contactform.data.models.ContactVehicleEmail
import ch.welnezo.vehicledetailfeature.utils.Resource

interface ContactFormRepository {
    suspend fun saveContactUserInfo(userInfo: ContactUserInfo)
    suspend fun getContactUserInfo(userId: Int): ContactUserInfo
    suspend fun requestEmailContact(data: ContactVehicleEmail): Resource<Int>
}
