/*
 * Contract for turning a billing and a public saved address into the single request body sent when
 * addresses are updated.
 */
package ch.welnezo.feature.insertion.data.contactdata.datasource.transformer

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.UserAddressRequest
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress

interface AddressTransformer {
    fun transformAddressesRequest(
        billingAddress: SavedAddress,
        publicAddress: SavedAddress
    ): UserAddressRequest
}
