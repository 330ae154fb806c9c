/*
 * Builds rating form state by taking every label and error text from the translator and applying
 * each field update to a copy of the incoming state. transformInitState sets up empty text fields,
 * two checkbox groups and the CGU checkbox using the ids in the companion object, and the group
 * update methods rebuild those groups from the same ids, so both places must list the same
 * checkboxes. Callers decide validity and pass an isValid flag (plus an ErrorType for the
 * comment), and this class only chooses the error text. No state is held beyond the injected
 * translator.
 */
package ch.welnezo.feature.rating.ui.transformers

import ch.welnezo.welnezo.shared.user.models.User
import ch.welnezo.feature.rating.data.models.RatingFormUserInfo
import ch.welnezo.feature.rating.ui.RatingFormTranslator
import ch.welnezo.feature.rating.ui.models.RatingFormCheckbox
import ch.welnezo.feature.rating.ui.models.RatingFormGroupCheckbox
import ch.welnezo.feature.rating.ui.models.RatingFormRatingBar
import ch.welnezo.feature.rating.ui.models.RatingFormRequestFormStatus
import ch.welnezo.feature.rating.ui.models.RatingFormRequestState
import ch.welnezo.feature.rating.ui.models.RatingFormTextField
import javax.inject.Inject

/**
 * Labels for the rating bar, CGU checkbox, checkbox groups and publish button are re-read from the
 * translator on each of their updates, while text field updates keep the label already in the
 * state.
 */
internal class RatingFormTransformerImpl @Inject constructor(
    private val translator: RatingFormTranslator
) : RatingFormTransformer {

    /**
     * Builds the first form state: nothing is checked, no rating is set, and there are no errors.
     * Contact info from the rating form wins over the signed-in user, field by field, and a field
     * stays null when both are missing. Neither has a last name, so that field starts null.
     */
    override fun transformInitState(appUser: User?, contactUserInfo: RatingFormUserInfo?) =
        RatingFormRequestState(
            navigationTitle = translator.titleDealerReview(),
            sellerText = translator.labelSeller(),
            vehicleText = translator.labelVehicle(),
            ratingBar = RatingFormRatingBar(
                label = translator.labelSatisfaction(),
                value = null,
                error = null
            ),
            comment = RatingFormTextField(
                label = translator.labelComment(),
                text = null,
                error = null
            ),
            commentInfo = translator.labelCommentInfo(),
            addPhotoText = translator.labelAddPhotos(),
            highlightCheckboxes = RatingFormGroupCheckbox(
                label = translator.titleHighlight(),
                checkboxes = arrayOf(
                    RatingFormCheckbox(
                        id = CHECKBOX_FAST_RESPONSE_ID,
                        label = translator.labelFastResponse(),
                        isChecked = false,
                        error = null
                    ),
                    RatingFormCheckbox(
                        id = CHECKBOX_SUPER_FRIENDLY_ID,
                        label = translator.labelSuperFriendly(),
                        isChecked = false,
                        error = null
                    ),
                    RatingFormCheckbox(
                        id = CHECKBOX_HIGHLY_TRUSTWORTHY_ID,
                        label = translator.labelHighlyTrustworthy(),
                        isChecked = false,
                        error = null
                    ),
                    RatingFormCheckbox(
                        id = CHECKBOX_SMOOTH_BUYING_PROCESS_ID,
                        label = translator.labelSmoothBuyingProcess(),
                        isChecked = false,
                        error = null
                    ),
                    RatingFormCheckbox(
                        id = CHECKBOX_GREAT_ADDITIONAL_SERVICE_ID,
                        label = translator.labelGreatAdditionalService(),
                        isChecked = false,
                        error = null
                    )
                ),
                error = null
            ),
            interactionCheckboxes = RatingFormGroupCheckbox(
                label = translator.titleInteraction(),
                checkboxes = arrayOf(
                    RatingFormCheckbox(
                        id = CHECKBOX_PHONE_EMAIL_CONTACT_ID,
                        label = translator.labelPhoneEmailContact(),
                        isChecked = false,
                        error = null
                    ),
                    RatingFormCheckbox(
                        id = CHECKBOX_DEALER_VISITED_ID,
                        label = translator.labelDealerVisited(),
                        isChecked = false,
                        error = null
                    ),
                    RatingFormCheckbox(
                        id = CHECKBOX_VEHICLE_BOUGHT_ID,
                        label = translator.labelVehicleBought(),
                        isChecked = false,
                        error = null
                    )
                ),
                error = null
            ),
            email = RatingFormTextField(
                label = translator.labelEmail(),
                text = contactUserInfo?.email ?: appUser?.email,
                error = null
            ),
            emailInfo = translator.labelEmailInfo(),
            firstname = RatingFormTextField(
                label = translator.labelFirstName(),
                text = contactUserInfo?.name ?: appUser?.name,
                error = null
            ),
            lastname = RatingFormTextField(
                label = translator.labelLastName(),
                text = null,
                error = null
            ),
            nameInfo = translator.labelNameInfo(),
            isCGUAccepted = RatingFormCheckbox(
                id = CHECKBOX_CGU_ID,
                label = translator.labelCGU(),
                isChecked = false,
                error = null
            ),
            publishButtonLabel = translator.labelPublishButton()
        )

    /**
     * Status error for invalid form input; code 1 tells it apart from the request error's code 2,
     * and no action button label is set.
     */
    override fun transformFormDataError() = RatingFormRequestFormStatus.Error(
        errorCode = 1,
        errorMessage = translator.errorFormDataMessage(),
        actionButtonLabel = null
    )

    /**
     * Status error for a failed request, with code 2; like the form data error it carries no
     * action button label.
     */
    override fun transformApiRequestError() = RatingFormRequestFormStatus.Error(
        errorCode = 2,
        errorMessage = translator.errorApiMessage(),
        actionButtonLabel = null
    )

    /**
     * Returns a copy whose publish button label is fetched again from the translator, with every
     * other field carried over from currentState.
     */
    override fun updateButton(currentState: RatingFormRequestState, isProgress: Boolean) =
        currentState.copy(publishButtonLabel = translator.labelPublishButton())

    /**
     * Stores the entered first name even when it is invalid and picks one error text, trying the
     * branches in order: valid gives no error, null or empty gives the first-name error, under 50
     * characters gives the invalid-entry error, and 50 or more gives too many characters. For
     * example, an invalid 12-character name shows invalid entry and an invalid 60-character one
     * shows too many characters.
     */
    override fun updateFirstname(
        currentState: RatingFormRequestState,
        value: String?,
        isValid: Boolean
    ) = currentState.copy(
        firstname = currentState.firstname.copy(
            text = value,
            error = if (isValid) {
                // isValid is checked first, so a valid value never gets an error whatever its
                // length.
                null
            } else if (value.isNullOrEmpty()) {
                translator.errorFirstname()
            } else if (value.length < 50) {
                // value is known non-null once isNullOrEmpty returned false, which lets length be
                // read without a null check; a length of exactly 50 falls through to the
                // too-many-characters branch.
                translator.errorInvalidEntry()
            } else {
                translator.errorTooManyCharacters()
            }
        )
    )

    /**
     * Same branch order as updateFirstname but with the last-name error for null or empty input;
     * an invalid 49-character last name gets invalid entry, while 50 characters gets too many
     * characters.
     */
    override fun updateLastname(
        currentState: RatingFormRequestState,
        value: String?,
        isValid: Boolean
    ) = currentState.copy(
        lastname = currentState.lastname.copy(
            text = value,
            error = if (isValid) {
                null
            } else if (value.isNullOrEmpty()) {
                translator.errorLastname()
            } else if (value.length < 50) {
                translator.errorInvalidEntry()
            } else {
                translator.errorTooManyCharacters()
            }
        )
    )

    /**
     * Stores the address as given and maps any failed validation to one email error, with no
     * separate text for empty versus malformed input.
     */
    override fun updateEmailAddress(
        currentState: RatingFormRequestState,
        value: String?,
        isValid: Boolean
    ) = currentState.copy(
        email = currentState.email.copy(
            text = value,
            error = if (isValid) {
                null
            } else {
                translator.errorEmail()
            }
        )
    )

    /**
     * Text is stored as given, and errorType is only looked at when isValid is false. For example,
     * isValid false with EMPTY_COMMENT gives the empty-comment text, while isValid true with
     * EXCEEDING_CHARACTERS still gives no error.
     */
    override fun updateComment(
        currentState: RatingFormRequestState,
        value: String?,
        isValid: Boolean,
        errorType: ErrorType
    ) = currentState.copy(
        comment = currentState.comment.copy(
            text = value,
            error = if (isValid) {
                null
            } else when (errorType) {
                // The when is an expression covering every ErrorType, so adding a constant to
                // ErrorType stops compilation until it gets a branch here.
                ErrorType.EXCEEDING_CHARACTERS -> translator.errorCommentExceeding()
                ErrorType.EMPTY_COMMENT -> translator.errorCommentEmpty()
                // An invalid flag paired with NO_ERROR also leaves the comment without error text.
                ErrorType.NO_ERROR -> null
            }
        )
    )

    /**
     * Keeps the chosen rating even when invalid and refreshes the label; the value is stored as
     * is, with no range check here.
     */
    override fun updateRatingBar(
        currentState: RatingFormRequestState,
        value: Int,
        isValid: Boolean
    ) = currentState.copy(
        ratingBar = currentState.ratingBar.copy(
            label = translator.labelSatisfaction(),
            value = value,
            error = if (isValid) {
                null
            } else {
                translator.errorRatingBar()
            }
        )
    )

    /**
     * Records the checkbox state and re-reads its label; the CGU error depends only on isValid,
     * not on whether value is true.
     */
    override fun updateIsCGUAccepted(
        currentState: RatingFormRequestState,
        value: Boolean,
        isValid: Boolean
    ) = currentState.copy(
        isCGUAccepted = currentState.isCGUAccepted.copy(
            label = translator.labelCGU(),
            isChecked = value,
            error = if (isValid) {
                null
            } else {
                translator.errorCGU()
            }
        )
    )

    /**
     * Rebuilds the five highlight checkboxes from the fixed ids instead of editing the existing
     * array, so their order and labels match transformInitState. Each checkbox takes the flag of
     * the first pair whose id matches; ids absent from value become unchecked and ids of other
     * checkboxes are ignored. For example, value = [(5, true), (9, true), (5, false)] checks fast
     * response and great additional service and leaves the other three unchecked. Per-checkbox
     * errors are cleared, and only the group error follows isValid, using the interactions error
     * text.
     */
    override fun updateHighlightCheckboxesAreApproved(
        currentState: RatingFormRequestState,
        value: Array<Pair<Int, Boolean>>,
        isValid: Boolean
    ) = currentState.copy(
        highlightCheckboxes = currentState.highlightCheckboxes.copy(
            label = translator.titleHighlight(),
            checkboxes = arrayOf(
                RatingFormCheckbox(
                    id = CHECKBOX_FAST_RESPONSE_ID,
                    label = translator.labelFastResponse(),
                    isChecked = value.find { it.first == CHECKBOX_FAST_RESPONSE_ID }?.second
                        ?: false,
                    error = null
                ),
                RatingFormCheckbox(
                    id = CHECKBOX_SUPER_FRIENDLY_ID,
                    label = translator.labelSuperFriendly(),
                    isChecked = value.find { it.first == CHECKBOX_SUPER_FRIENDLY_ID }?.second
                        ?: false,
                    error = null
                ),
                RatingFormCheckbox(
                    id = CHECKBOX_HIGHLY_TRUSTWORTHY_ID,
                    label = translator.labelHighlyTrustworthy(),
                    isChecked = value.find { it.first == CHECKBOX_HIGHLY_TRUSTWORTHY_ID }?.second
                        ?: false,
                    error = null
                ),
                RatingFormCheckbox(
                    id = CHECKBOX_SMOOTH_BUYING_PROCESS_ID,
                    label = translator.labelSmoothBuyingProcess(),
                    isChecked = value.find { it.first == CHECKBOX_SMOOTH_BUYING_PROCESS_ID }?.second
                        ?: false,
                    error = null
                ),
                RatingFormCheckbox(
                    id = CHECKBOX_GREAT_ADDITIONAL_SERVICE_ID,
                    label = translator.labelGreatAdditionalService(),
                    isChecked = value.find { it.first == CHECKBOX_GREAT_ADDITIONAL_SERVICE_ID }?.second
                        ?: false,
                    error = null
                )
            ),
            error = if (isValid) null else translator.errorInteractions()
        )
    )

    /**
     * Same rebuild as the highlight group for the three interaction checkboxes with ids 2, 3 and
     * 4; an empty value array leaves all three unchecked, and the group error is set only when
     * isValid is false.
     */
    override fun updateInteractionCheckboxesAreApproved(
        currentState: RatingFormRequestState,
        value: Array<Pair<Int, Boolean>>,
        isValid: Boolean
    ) = currentState.copy(
        interactionCheckboxes = currentState.interactionCheckboxes.copy(
            label = translator.titleInteraction(),
            checkboxes = arrayOf(
                RatingFormCheckbox(
                    id = CHECKBOX_PHONE_EMAIL_CONTACT_ID,
                    label = translator.labelPhoneEmailContact(),
                    isChecked = value.find { it.first == CHECKBOX_PHONE_EMAIL_CONTACT_ID }?.second
                        ?: false,
                    error = null
                ),
                RatingFormCheckbox(
                    id = CHECKBOX_DEALER_VISITED_ID,
                    label = translator.labelDealerVisited(),
                    isChecked = value.find { it.first == CHECKBOX_DEALER_VISITED_ID }?.second
                        ?: false,
                    error = null
                ),
                RatingFormCheckbox(
                    id = CHECKBOX_VEHICLE_BOUGHT_ID,
                    label = translator.labelVehicleBought(),
                    isChecked = value.find { it.first == CHECKBOX_VEHICLE_BOUGHT_ID }?.second
                            ?: false,
                    error = null

                )
            ),
            error = if (isValid) null else translator.errorInteractions()
        )
    )

    /**
     * Checkbox ids shared by the initial state and the group updates, which match incoming pairs
     * against them; the values 1 to 9 are distinct, so a pair can match at most one checkbox.
     */
    companion object {
        // Used only for the CGU checkbox, which is updated from a plain boolean rather than by id
        // lookup.
        const val CHECKBOX_CGU_ID = 1
        // Ids 2 to 4 belong to the interaction group.
        const val CHECKBOX_PHONE_EMAIL_CONTACT_ID = 2
        const val CHECKBOX_DEALER_VISITED_ID = 3
        const val CHECKBOX_VEHICLE_BOUGHT_ID = 4
        // Ids 5 to 9 belong to the highlight group, in the order that group lists them.
        const val CHECKBOX_FAST_RESPONSE_ID = 5
        const val CHECKBOX_SUPER_FRIENDLY_ID = 6
        const val CHECKBOX_HIGHLY_TRUSTWORTHY_ID = 7
        const val CHECKBOX_SMOOTH_BUYING_PROCESS_ID = 8
        const val CHECKBOX_GREAT_ADDITIONAL_SERVICE_ID = 9
    }
}
