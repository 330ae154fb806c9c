/*
 * Pairs a label with a link string as an immutable value.
 */
package ch.welnezo.utilities.insurance.view.uimodel

data class RateComparisonUiModel(
    val label: String,
    val link: String
)
