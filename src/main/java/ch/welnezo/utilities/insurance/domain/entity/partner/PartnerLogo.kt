/*
 * Wraps a single src string, one entry in a Partner's logos list.
 */
package ch.welnezo.utilities.insurance.domain.entity.partner

data class PartnerLogo(
    val src: String
)
