/*
 * Holds the summary detail item with dealer, price, rating and credit data, and gives every field
 * a default so the summary can be built from partial data.
 */
package ch.welnezo.vehicledetailfeature.data.models

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import ch.welnezo.vehicledetailfeature.data.models.responses.CreditUiModel

/**
 * Prices are nullable Doubles, while leasing and battery rent are already strings; rating
 * visibility defaults to false with a 0.0 average.
 */
data class VehicleSummary(
    val dealerName: String? = null,
    val dealerLocationZip: String? = null,
    val dealerLocationCity: String? = null,
    val actualPrice: Double? = null,
    val oldPrice: Double? = null,
    val qualiLogo: Vehicle.QualiLogo? = null,
    val batteryRentPrice: String? = null,
    val monthlyLeasing: String? = null,
    val isRatingVisible: Boolean = false,
    val ratingAverage: Float = 0.0f,
    val ratingTotal: String? = null,
    val credit: CreditUiModel? = null,
) : VehicleDetailItem
