/*
 * Contract for turning form inputs and their validation results into rating form state.
 * transformInitState builds the starting state, and each update method takes the current state, a
 * field's new value and an isValid flag and returns a new state, so callers pass the returned
 * state into the next call. The two error builders produce status errors for bad form data and for
 * a failed request.
 */
package ch.welnezo.feature.rating.ui.transformers

import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.feature.rating.data.models.RatingFormUserInfo
import ch.welnezo.feature.rating.ui.models.RatingFormRequestFormStatus
import ch.welnezo.feature.rating.ui.models.RatingFormRequestState

interface RatingFormTransformer {
    /**
     * Either argument may be null; the implementation falls back from contact info to the app user
     * field by field.
     */
    fun transformInitState(appUser: User?, contactUserInfo: RatingFormUserInfo?): RatingFormRequestState

    fun transformFormDataError(): RatingFormRequestFormStatus.Error

    fun transformApiRequestError(): RatingFormRequestFormStatus.Error

    fun updateButton(currentState: RatingFormRequestState, isProgress: Boolean): RatingFormRequestState

    /**
     * errorType chooses which comment error text is shown, and is only consulted when isValid is
     * false.
     */
    fun updateComment(
        currentState: RatingFormRequestState,
        value: String?,
        isValid: Boolean,
        errorType: ErrorType
    ): RatingFormRequestState

    fun updateEmailAddress(
        currentState: RatingFormRequestState,
        value: String?,
        isValid: Boolean
    ): RatingFormRequestState

    fun updateFirstname(
        currentState: RatingFormRequestState,
        value: String?,
        isValid: Boolean
    ): RatingFormRequestState

    fun updateLastname(
        currentState: RatingFormRequestState,
        value: String?,
        isValid: Boolean
    ): RatingFormRequestState

    /**
     * Each pair holds a checkbox id and its checked flag, matched against the id constants in
     * RatingFormTransformerImpl's companion object.
     */
    fun updateInteractionCheckboxesAreApproved(
        currentState: RatingFormRequestState,
        value: Array<Pair<Int, Boolean>>,
        isValid: Boolean
    ): RatingFormRequestState

    fun updateHighlightCheckboxesAreApproved(
        currentState: RatingFormRequestState,
        value: Array<Pair<Int, Boolean>>,
        isValid: Boolean
    ): RatingFormRequestState

    fun updateIsCGUAccepted(
        currentState: RatingFormRequestState,
        value: Boolean,
        isValid: Boolean
    ): RatingFormRequestState

    fun updateRatingBar(
        currentState: RatingFormRequestState,
        value: Int,
        isValid: Boolean
    ): RatingFormRequestState
}
