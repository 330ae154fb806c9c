package ch.welnezo.feature.rating.ui.models

/**
 * Data class that represents the matching label with a list of checkboxes.
 *
 * @param label The label of the group of checkboxes
 * @param checkboxes The list of checkboxes
 * @param error The error of the group. In case of null, there is no error.
 */
data class RatingFormGroupCheckbox(val label: String, val checkboxes: Array<RatingFormCheckbox>, val error: String?) {

    // Arrays are compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RatingFormGroupCheckbox

        if (label != other.label) return false
        // Data-class equality would compare array references, so two states holding equal
        // checkboxes would count as different.
        if (!checkboxes.contentEquals(other.checkboxes)) return false
        if (error != other.error) return false

        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        // Uses contentHashCode so that equal objects hash the same, matching equals.
        result = 31 * result + checkboxes.contentHashCode()
        result = 31 * result + (error?.hashCode() ?: 0)
        return result
    }
}
