/*
 * Keeps one in-memory list of addresses and one of phone types, both tied to a single user id and
 * language pair. Each save first calls refreshCache, which drops both lists when the pair changes.
 * Reads wrap the lookup in Maybe.fromCallable, where a null result completes the Maybe empty, so a
 * read for any other pair, or for a list not yet saved, yields nothing.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.local

import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import io.reactivex.Maybe

class UserAddressLocalDataSourceImpl : UserAddressLocalDataSource {

    /**
     * Starts at 0 with a null language, so no read matches before the first save.
     */
    private var currentUserId: Int = 0
    private var currentLanguage: String? = null
    private var currentAddresses: List<Address>? = null
    private var currentPhoneTypes: List<PhoneType>? = null

    override fun saveAddresses(userId: Int, lng: String, addresses: List<Address>) {
        refreshCache(userId, lng)
        // Copies the list into a new ArrayList, so later changes to the caller's list don't alter
        // the cache; phone types are stored as passed in.
        currentAddresses = ArrayList(addresses)
    }

    override fun getAddresses(userId: Int, lng: String): Maybe<List<Address>> = Maybe.fromCallable {
        if (userId == currentUserId && currentLanguage == lng) currentAddresses else null
    }

    override fun getPhoneTypesList(userId: Int, lng: String): Maybe<List<PhoneType>> = Maybe.fromCallable {
        if (currentUserId == userId && currentLanguage == lng) currentPhoneTypes else null
    }

    override fun savePhoneTypesList(userId: Int, lng: String, phoneTypes: List<PhoneType>) {
        refreshCache(userId, lng)
        currentPhoneTypes = phoneTypes
    }

    private fun refreshCache(userId: Int, lng: String) {
        // Example: the cache holds user 5 in "de"; saving for user 5 in "fr" clears both lists, so
        // addresses saved for "de" are gone.
        if (currentUserId != userId || currentLanguage != lng) {
            currentAddresses = null
            currentPhoneTypes = null
            currentUserId = userId
            currentLanguage = lng
        }
    }
}
