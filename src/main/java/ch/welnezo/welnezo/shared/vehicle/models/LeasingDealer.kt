/*
 * Immutable serializable leasing offer with monthly payment, tracking URL, type id, optional link
 * and calculator name.
 */
package ch.welnezo.welnezo.shared.vehicle.models

import java.io.Serializable

data class LeasingDealer(
    val monthlyPayment: Double,
    val trackingUrl: String,
    val typeId: Int,
    val url: String?,
    val calculatorName: String?
) : Serializable
