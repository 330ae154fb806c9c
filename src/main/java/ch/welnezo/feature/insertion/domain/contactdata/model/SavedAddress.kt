/*
 * Describes an address to be saved; poBox and zip are nullable here, unlike in Address, so they
 * may be left empty.
 */
package ch.welnezo.feature.insertion.domain.contactdata.model

interface SavedAddress {

    val companyName: String

    val firstname: String

    val lastname: String

    val street: String

    val city: String

    val poBox: Int?

    val additionalInfo: String

    val countryCode: String

    val phoneNumbers: List<PhoneNumber>

    val gender: Int

    val zip: Int?
}
