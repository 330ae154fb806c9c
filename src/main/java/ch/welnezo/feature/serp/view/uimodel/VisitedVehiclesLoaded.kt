/*
 * Holds the ids of vehicles already visited, delivered together as one loaded result.
 */
package ch.welnezo.feature.serp.view.uimodel

data class VisitedVehiclesLoaded(val vehicleIds: List<Int>)
