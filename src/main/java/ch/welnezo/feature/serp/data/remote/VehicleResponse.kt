/*
 * Body of the vehicles response; both fields are nullable, and the repository supplies defaults
 * for them.
 */
package ch.welnezo.feature.serp.data.remote

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

data class VehicleResponse(
    val total: Int?,
    val results: List<Vehicle>?
)
