/*
 * Immutable value bundling display strings, key-value label pairs, search-job flags and a vehicle
 * count.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.uimodels

import android.util.Pair

/**
 * Pairs are android.util.Pair, whose equals compares both members, so data-class equality spans
 * the list.
 */
data class VehicleLastSearchUiModel(
    val title: String,
    val queryString: String,
    val visibleParameters: List<Pair<String, String>>,
    val moreParameterMessage: String?,
    val executeSearchButton: String,
    val searchJobButton: String,
    val isSearchJob: Boolean,
    val canEditSearchJob: Boolean,
    val isProcessingSearchJob: Boolean,
    val numberOfVehicles: Int,
)
