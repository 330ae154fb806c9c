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
     * Maps renamed fields one to one: firstname to firstName, companyName to company, poBox to
     * postBox, additionalInfo to complement.
     */
    private fun transformBillingAddress(address: SavedAddress) =
        BillingAddressRequest(
            gender = address.gender,
            firstName = address.firstname,
            lastName = address.lastname,
            phoneNumbers = address.phoneNumbers.transform(),
            zip = address.zip,
            street = address.street,
            city = address.city,
            countryCode = address.countryCode,
            company = address.companyName,
            postBox = address.poBox,
            complement = address.additionalInfo
        )

    /**
     * Same field mapping as the billing address except that postBox is not sent, so poBox is
     * dropped from the public address.
     */
    private fun transformPublicAddress(address: SavedAddress) =
        PublicAddressRequest(
            gender = address.gender,
            firstName = address.firstname,
            lastName = address.lastname,
            phoneNumbers = address.phoneNumbers.transform(),
            zip = address.zip,
            street = address.street,
            city = address.city,
            countryCode = address.countryCode,
            company = address.companyName,
            complement = address.additionalInfo
        )

    /**
     * The two arguments are mapped independently; passing the same SavedAddress twice yields both
     * blocks from one source, minus postBox on the public side.
     */
    override fun transformAddressesRequest(
        billingAddress: SavedAddress,
        publicAddress: SavedAddress
    ) = UserAddressRequest(
        billingAddress = transformBillingAddress(billingAddress),
        publicAddress = transformPublicAddress(publicAddress)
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
