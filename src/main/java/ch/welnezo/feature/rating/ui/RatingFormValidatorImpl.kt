/*
 * Decides whether a rating form state can be submitted. isFormValid requires a non-blank comment
 * of at most 2000 characters, a valid first and last name or a valid email, accepted terms, at
 * least one ticked interaction checkbox and a rating of at least 1. Each single-field check is
 * public, takes nullable input and treats null as empty or zero.
 */
package ch.welnezo.feature.rating.ui

import android.util.Patterns
import ch.welnezo.feature.rating.ui.models.RatingFormRequestState
import java.util.Locale
import javax.inject.Inject

class RatingFormValidatorImpl @Inject constructor() : RatingFormValidator {

    companion object {
        /**
         * Constant that bounds (exclusive) the number of characters of firstname and lastname
         */
        const val MAX_CHARACTERS_NAME = 50
    }

    override fun isFormValid(state: RatingFormRequestState) = with(state) {
        val checkboxes = interactionCheckboxes.checkboxes.map { it.isChecked }.toTypedArray()

        isCommentNotEmpty(comment.text) &&
            isCommentNotExceeding(comment.text) &&
            (isNameValid(firstname.text) && isNameValid(lastname.text) || isEmailValid(email.text)) &&
            isCGUAccepted.isChecked &&
            areCheckboxesChecked(checkboxes) &&
            isRatingBarValid(ratingBar.value)
    }

    override fun isCommentNotEmpty(comment: String?) = !comment.isNullOrBlank()

    /**
     * Null counts as length 0 and passes, and exactly 2000 characters still passes.
     */
    override fun isCommentNotExceeding(comment: String?) = (comment?.length ?: 0) <= 2000

    /**
     * matches() requires the whole text to be an address, so surrounding characters fail.
     */
    override fun isEmailValid(email: String?) = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * A null rating counts as 0 and fails, so the user must pick at least one star.
     */
    override fun isRatingBarValid(value: Int?) = (value ?: 0) >= 1

    /**
     * Uppercasing first lets lowercase letters match the uppercase ranges, so "josé" passes while
     * digits or hyphens fail; at most 49 characters are allowed.
     */
    override fun isNameValid(name: String?) =
        !name.isNullOrBlank() && name.length < MAX_CHARACTERS_NAME && name.uppercase(Locale.getDefault()).matches(regex = "[A-ZÀ-ÚÄ-Ü ]+".toRegex())

    /**
     * An empty array yields false.
     */
    override fun areCheckboxesChecked(booleans: Array<Boolean>) = booleans.any { it }
}
