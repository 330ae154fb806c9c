/*
 * Holds the product booking reply and implements ProductBooking directly. Beyond the booster
 * fields, it carries whether the booking is already checked out.
 */
package ch.welnezo.feature.insertion.data.product.datasource.remote.model

import ch.welnezo.feature.insertion.domain.product.model.ProductBooking

data class ProductBookingResponse(
    override val isCheckedOut: Boolean,
    override val merchantId: String,
    override val refno: String,
    override val currencyCode: String,
    override val amountInSmallestCurrencyUnit: Int,
    override val localizedPriceDescription: String,
    override val signature: String
) : ProductBooking
