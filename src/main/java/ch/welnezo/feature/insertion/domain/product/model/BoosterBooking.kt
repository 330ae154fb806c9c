/*
 * Holds the payment data for a booster booking; the amount is an integer in the currency's
 * smallest unit.
 */
package ch.welnezo.feature.insertion.domain.product.model

interface BoosterBooking {
    val refno: String
    val merchantId: String
    val signature: String
    val currencyCode: String
    val amountInSmallestCurrencyUnit: Int
    val localizedPriceDescription: String
}
