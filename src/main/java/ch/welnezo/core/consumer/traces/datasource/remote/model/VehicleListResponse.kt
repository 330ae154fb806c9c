package ch.welnezo.core.consumer.traces.datasource.remote.model

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

/**
 * Helper class needed to map the response from backends
 */
public data class VehicleListResponse(
    val vehicleIdsInOffline: List<Int>?,
    val total: Int?,
    val totalPriceReduction: Int?,
    val results: List<Vehicle>?
)
