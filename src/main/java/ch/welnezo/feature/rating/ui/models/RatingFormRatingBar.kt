package ch.welnezo.feature.rating.ui.models

/**
 * Data class that represents the label with a rating bar associated
 *
 * @param label The label of the rating bar
 * @param value The initial selected value of the rating bar
 * @param error The error of the rating bar. In case of null, there is no error.
 */
data class RatingFormRatingBar(val label: String, val value: Int? = null, val error: String?)
