/*
 * Describes a public address to be saved; it matches SavedAddress but has no poBox field.
 */
package ch.welnezo.feature.insertion.domain.contactdata.model

interface SavedPublicAddress {

    val companyName: String

    val firstname: String

    val lastname: String

    val street: String

    val city: String

    val additionalInfo: String

    val countryCode: String

    val phoneNumbers: List<PhoneNumber>

    val gender: Int

    val zip: Int?
}
