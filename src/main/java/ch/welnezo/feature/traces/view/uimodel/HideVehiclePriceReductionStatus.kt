/*
 * Wraps one VisitedListType value; data-class equality compares only that field.
 */
package ch.welnezo.feature.traces.view.uimodel

data class HideVehiclePriceReductionStatus(
    val visitedListType: VisitedListType
)
