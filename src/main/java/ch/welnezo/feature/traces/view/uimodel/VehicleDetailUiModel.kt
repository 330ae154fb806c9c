/*
 * Pairs a Vehicle with an image position; as a plain class, equality is by identity.
 */
package ch.welnezo.feature.traces.view.uimodel

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

class VehicleDetailUiModel(
    val vehicle: Vehicle,
    val imagePosition: Int
)
