/*
 * Pairs a label with a sort value. Values prefixed "distance_" are flagged as distance sorts, so
 * "distance_asc" gives true.
 */
package ch.welnezo.feature.serp.view.uimodel

data class SortOptionUiModel(
    val label: String,
    val stringValue: String
) {
    val isDistanceSort: Boolean = stringValue.startsWith("distance_")
}
