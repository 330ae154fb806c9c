/*
 * Read-only view of a country with its ISO codes and phone number formatting data.
 */
package ch.welnezo.core.masterdata.entities

interface CountryModel {
    val description: String
    val id: Int
    val iso2Code: String
    val iso3Code: String
    val phoneCountryCode: String
    val phoneCountryCodeShort: String
    val phoneMask: String
}
