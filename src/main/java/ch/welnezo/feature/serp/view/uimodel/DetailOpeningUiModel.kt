/*
 * Pairs a Vehicle with an integer image position. Unlike the other models here, it is not a data
 * class, so instances compare by identity.
 */
package ch.welnezo.feature.serp.view.uimodel

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

class DetailOpeningUiModel(
    val vehicle: Vehicle,
    val imagePosition: Int
)
