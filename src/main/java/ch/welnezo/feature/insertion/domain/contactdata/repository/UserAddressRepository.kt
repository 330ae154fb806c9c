/*
 * Abstracts loading, saving and listing user address data for a given user id and language code.
 * Reads return a Single of lists, and the save returns a Completable that only signals completion
 * or error.
 */
package ch.welnezo.feature.insertion.domain.contactdata.repository

import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress
import io.reactivex.Completable
import io.reactivex.Single

interface UserAddressRepository {
    fun getAddresses(userId: Int, language: String): Single<List<Address>>
    /**
     * Both addresses go in one call, so an implementation decides whether a partial save can
     * occur.
     */
    fun saveAddresses(
        userId: Int,
        language: String,
        billingAddress: SavedAddress,
        publicAddress: SavedAddress
    ): Completable

    fun getPhoneTypeList(userId: Int, lng: String): Single<List<PhoneType>>
}
