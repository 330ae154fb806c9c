/*
 * Serves user contact data from a remote source and a local cache. Address reads and saves go
 * straight to the remote source, and a save first combines the billing and public addresses into
 * one request. Phone types come from the local source first, and only a miss leads to the remote
 * call, whose list is then stored locally.
 */
package ch.welnezo.feature.insertion.data.contactdata

import ch.welnezo.feature.insertion.data.contactdata.datasource.local.UserAddressLocalDataSource
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.UserAddressRemoteDataSource
import ch.welnezo.feature.insertion.data.contactdata.datasource.transformer.AddressTransformer
import ch.welnezo.feature.insertion.domain.contactdata.model.Address
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneType
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress
import ch.welnezo.feature.insertion.domain.contactdata.repository.UserAddressRepository

import io.reactivex.Completable
import io.reactivex.Single

class UserAddressRepositoryImpl(
    private val remoteDataSource: UserAddressRemoteDataSource,
    private val localDataSource: UserAddressLocalDataSource,
    private val addressTransformer: AddressTransformer
) : UserAddressRepository {

    override fun getAddresses(userId: Int, language: String): Single<List<Address>> {
        return remoteDataSource.getAddresses(userId, language)
    }

    /**
     * The request is built only from the two addresses, and ignoreElement drops the server reply,
     * so callers see just completion or an error.
     */
    override fun saveAddresses(userId: Int, language: String, billingAddress: SavedAddress, publicAddress: SavedAddress): Completable {
        return remoteDataSource.saveUserAddress(addressTransformer.transformAddressesRequest(billingAddress, publicAddress))
            .ignoreElement()
    }

    // Uses the locally cached list if present, otherwise loads it remotely and caches it.
    override fun getPhoneTypeList(userId: Int, lng: String): Single<List<PhoneType>> =
        localDataSource.getPhoneTypesList(userId, lng)
            .switchIfEmpty(
                remoteDataSource.getPhoneTypesList(userId, lng)
                    .doOnSuccess {
                        // Caching happens only after a successful remote load, so a failed call
                        // leaves the cache unchanged and passes the error to the caller.
                        localDataSource.savePhoneTypesList(userId, lng, it)
                    }
            )
}
