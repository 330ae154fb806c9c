/*
 * Declares storage for a user's addresses and phone types, keyed by user id and language. Reads
 * return a Maybe, so a lookup can end with no value instead of an error.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.local

import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import io.reactivex.Maybe

interface UserAddressLocalDataSource {
    fun saveAddresses(userId: Int, lng: String, addresses: List<Address>)
    fun getAddresses(userId: Int, lng: String): Maybe<List<Address>>
    fun getPhoneTypesList(userId: Int, lng: String): Maybe<List<PhoneType>>
    fun savePhoneTypesList(userId: Int, lng: String, phoneTypes: List<PhoneType>)
}
