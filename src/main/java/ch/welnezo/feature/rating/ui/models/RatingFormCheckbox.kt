package ch.welnezo.feature.rating.ui.models

/**
 * Data class that represents a single checkbox
 *
 * @param id The id of the checkbox
 * @param label The label of the checkbox
 * @param isChecked The state of the checkbox
 * @param error The error of the checkbox. In case of null, there is no error.
 */
data class RatingFormCheckbox(val id: Int, val label: String, val isChecked: Boolean, val error: String?)
