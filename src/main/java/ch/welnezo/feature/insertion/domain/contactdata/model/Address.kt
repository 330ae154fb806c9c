/*
 * Describes a stored contact address as returned by the repository, with contact details, phone
 * numbers, coordinates and a numeric address type.
 */
package ch.welnezo.feature.insertion.domain.contactdata.model

interface Address {

    val id: Int

    val companyName: String

    val firstname: String

    val lastname: String

    val street: String

    val city: String

    val poBox: Int

    val additionalInfo: String

    val countryCode: String

    val phoneNumbers: List<PhoneNumber>

    val userId: Int

    val url: String

    val stateId: Int

    val addressType: Int

    val adBlock: Boolean

    val gender: Int

    val zip: Int

    val email: String

    val latitude: Double

    val longitude: Double

    val isLocationExact: Boolean

    /**
     * Shared constants for address type codes, usable as Address.TYPE_BILLING without an instance.
     */
    companion object {
        const val TYPE_BILLING = 1
        const val TYPE_PUBLIC = 2
    }
}
