/*
 * Sends the contact form data calls to two sources and adds no logic of its own. Calls for the
 * stored user details go to the local data source, and the email request goes to the remote API
 * service. Each call returns what the source returns, so any errors or empty values come from that
 * source unchanged.
 */
package ch.welnezo.feature.contactform.data

import ch.welnezo.feature.contactform.data.local.ContactLocalDataSource
import ch.welnezo.feature.contactform.data.models.ContactUserInfo
import ch.welnezo.feature.contactform.data.models.ContactVehicleEmail
import ch.welnezo.feature.contactform.data.remote.ContactFormApiService
import ch.welnezo.vehicledetailfeature.utils.Resource
import javax.inject.Inject

class ContactFormRepositoryImpl @Inject constructor(
    private val local: ContactLocalDataSource,
    private val remote: ContactFormApiService
) : ContactFormRepository {

    override suspend fun saveContactUserInfo(userInfo: ContactUserInfo) {
        local.saveUserInfo(userInfo)
    }

    override suspend fun getContactUserInfo(userId: Int): ContactUserInfo {
        return local.getUserInfo(userId)
    }

    /**
     * Returns the API service's Resource as it is, without mapping or retrying it.
     */
    override suspend fun requestEmailContact(data: ContactVehicleEmail): Resource<Int> {
        return remote.requestEmailContact(data)
    }
}
