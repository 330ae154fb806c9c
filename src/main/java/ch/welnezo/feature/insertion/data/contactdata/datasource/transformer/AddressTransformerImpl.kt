package ch.welnezo.feature.insertion.data.contactdata.datasource.transformer

import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.PhoneNumberModel
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.BillingAddressRequest
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.PublicAddressRequest
import ch.welnezo.feature.insertion.data.contactdata.datasource.remote.model.request.UserAddressRequest
import ch.welnezo.feature.insertion.domain.contactdata.model.PhoneNumber
import ch.welnezo.feature.insertion.domain.contactdata.model.SavedAddress
import javax.inject.Inject

internal class AddressTransformerImpl @Inject constructor() : AddressTransformer {

    /**
     * Maps the saved address field by field into the billing request.
     */
    private fun transformBillingAddress(address: SavedAddress) =
        BillingAddressRequest(
            gender = address.gender,
            firstname = address.firstname,
            lastname = address.lastname,
            phoneNumbers = address.phoneNumbers.transform(),
            zip = address.zip,
            street = address.street,
            city = address.city,
            countryCode = address.countryCode,
            companyName = address.companyName,
            poBox = address.poBox,
            additionalInfo = address.additionalInfo
        )

    /**
     * Same field mapping as the billing address except that poBox is not sent, so it is dropped
     * from the public address.
     */
    private fun transformPublicAddress(address: SavedAddress) =
        PublicAddressRequest(
            gender = address.gender,
            firstname = address.firstname,
            lastname = address.lastname,
            phoneNumbers = address.phoneNumbers.transform(),
            zip = address.zip,
            street = address.street,
            city = address.city,
            countryCode = address.countryCode,
            companyName = address.companyName,
            additionalInfo = address.additionalInfo
        )

    /**
     * The two arguments are mapped independently; passing the same SavedAddress twice yields both
     * blocks from one source, minus poBox on the public side.
     */
    override fun transformAddressesRequest(
        billingAddress: SavedAddress,
        publicAddress: SavedAddress
    ) = UserAddressRequest(
        billingAddress = transformBillingAddress(billingAddress),
        publishAddress = transformPublicAddress(publicAddress)
    )

    /**
     * Copies only type and nr per entry; order and duplicates are kept and an empty list stays
     * empty.
     */
    private fun List<PhoneNumber>.transform(): List<PhoneNumberModel> =
        this.map { phoneNumber ->
            PhoneNumberModel(
                type = phoneNumber.type,
                nr = phoneNumber.nr
            )
        }
}
