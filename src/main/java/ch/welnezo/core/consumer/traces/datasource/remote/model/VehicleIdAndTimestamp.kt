package ch.welnezo.core.consumer.traces.datasource.remote.model

/**
 * Helper class to map and tranform the backend response to vehicle
 */
public data class VehicleIdAndTimestamp(
    val vehicleId: Int,
    val lastVisitDate: String
)
