/*
 * Holds one search job's display data, including its query, shown parameters and vehicle count.
 */
package ch.welnezo.welnezo.presentation.notifications.searchjobs.uimodels

import android.util.Pair

data class SearchJobItem(
    val id: Int,
    val title: String,
    val queryString: String,
    val visibleParameters: List<Pair<String, String>>,
    val moreParameterMessage: String?,
    val searchButtonTitle: String,
    val numberOfVehicles: Int
)
