/*
 * Turns visit dates and vehicles into the strings used for traces data.
 */
package ch.welnezo.core.consumer.traces

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle
import java.util.Date

interface TracesDataTransformer {
    fun transformIso8601Timestamp(visitTime: Date): String
    fun transformVehicleThumbnail(vehicle: Vehicle): String
}
