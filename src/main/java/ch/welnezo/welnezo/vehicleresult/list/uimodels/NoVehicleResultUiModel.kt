/*
 * Holds the localized title and message for the empty-result row.
 */
package ch.welnezo.welnezo.vehicleresult.list.uimodels

data class NoVehicleResultUiModel(val title: String, val message: String)
