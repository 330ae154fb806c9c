/*
 * Holds a title and a list of PartnerLogo values; nothing here stops that list from being empty.
 */
package ch.welnezo.utilities.insurance.domain.entity.partner

data class Partner(
    val title: String,
    val logos: List<PartnerLogo>
)
