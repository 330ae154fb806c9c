/*
 * Holds product booking payment data; an amount of 12.50 in a two-decimal currency is stored as
 * 1250.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface ProductBooking {
    val refno: String
    val merchantId: String
    val signature: String
    val currencyCode: String
    val isCheckedOut: Boolean
    val amountInSmallestCurrencyUnit: Int
    val localizedPriceDescription: String
}
