/*
 * When Gson parses it inside CountriesResponse, each field maps to the JSON key of the same name,
 * since none carries a SerializedName.
 */
package ch.welnezo.core.internal.masterdata.models

import ch.welnezo.core.masterdata.entities.CountryModel

data class Country(
    override val id: Int,
    override val iso2Code: String,
    override val iso3Code: String,
    override val description: String,
    override val phoneCountryCode: String,
    override val phoneMask: String,
    override val phoneCountryCodeShort: String
) : CountryModel
