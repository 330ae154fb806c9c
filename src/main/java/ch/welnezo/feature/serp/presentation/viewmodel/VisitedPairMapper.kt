/*
 * Pairs a SerpVehicleList, fixed at construction, with each visited-id list it receives, building
 * the value VehicleListVisitedFilter returns.
 */
package ch.welnezo.feature.serp.presentation.viewmodel

import ch.welnezo.feature.serp.domain.SerpVehicleList
import io.reactivex.functions.Function
import kotlin.Pair

internal class VisitedPairMapper(private val serpVehicleList: SerpVehicleList) :
    Function<List<Int>, Pair<SerpVehicleList, List<Int>>> {
    override fun apply(visitedVehicles: List<Int>): Pair<SerpVehicleList, List<Int>> {
        return Pair(serpVehicleList, visitedVehicles)
    }
}
