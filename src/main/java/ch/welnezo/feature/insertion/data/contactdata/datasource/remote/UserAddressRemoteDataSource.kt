/*
 * Declares the network side of the address feature. Reads give domain lists of phone types and
 * addresses, while saving sends a request model.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.remote

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.UserAddressRequest
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.response.UpdateAddressResponse
import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import io.reactivex.Single

interface UserAddressRemoteDataSource {
    fun getPhoneTypesList(userId: Int, lng: String): Single<List<PhoneType>>
    fun getAddresses(userId: Int, lng: String): Single<List<Address>>
    /**
     * Returns the server's response model rather than a domain type, so callers see what the
     * server sent back.
     */
    fun saveUserAddress(address: UserAddressRequest): Single<UpdateAddressResponse>
}
