/*
 * Holds one page of search results: its index, the overall total and that page's vehicles.
 */
package ch.welnezo.feature.serp.domain

import ch.welnezo.welnezo.shared.vehicle.models.Vehicle

data class SerpVehicleList(val pageIndex: Int, val total: Int, val vehicleList: List<Vehicle>)
