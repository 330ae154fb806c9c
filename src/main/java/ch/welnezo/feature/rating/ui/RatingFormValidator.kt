/*
 * Declares the rating form's checks: one for the whole RatingFormRequestState and one per field,
 * each returning a Boolean.
 */
package ch.welnezo.feature.rating.ui

import ch.welnezo.feature.rating.ui.models.RatingFormRequestState

interface RatingFormValidator {
    fun isFormValid(state: RatingFormRequestState): Boolean
    /**
     * Receives the checkbox states as an array of Boolean values.
     */
    fun areCheckboxesChecked(booleans: Array<Boolean>): Boolean
    fun isRatingBarValid(value: Int?): Boolean
    /**
     * Nullable parameters leave the handling of null to the implementation.
     */
    fun isCommentNotEmpty(comment: String?): Boolean
    fun isCommentNotExceeding(comment: String?): Boolean
    fun isEmailValid(email: String?): Boolean
    fun isNameValid(name: String?): Boolean

}
