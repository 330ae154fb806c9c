/*
 * Mutable holder for a booster's status, price, duration and days remaining.
 */
package ch.welnezo.welnezo.shared.vehicle.models

data class Booster(
    var status: Int = 0,
    var price: Double = 0.0,
    var duration: Int = 0,
    var remainingDay: Int = 0,
    var productCode: String?,
    var mobileProductId: String?
)
