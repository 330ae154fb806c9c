/*
 * Country pair whose toString returns only the name, not the ISO code.
 */
package ch.welnezo.welnezo.presentation.user.editaddress.uimodels

data class CountryUiModel(
        val iso2Code: String,
        val countryName: String
) {
    override fun toString(): String = countryName
}
