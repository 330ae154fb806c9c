/*
 * Maps each text on the rating form and success screens to a localization key and returns
 * LocalizationUseCase's result for that key. Every method is one delegated call with nothing
 * cached, so each call reflects the localization as it stands at that moment.
 */
package ch.welnezo.feature.rating.ui

import ch.welnezo.core.localization.LocalizationUseCase

import javax.inject.Inject

class RatingFormTranslator @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) {
    /**
     * Return types are inferred from localize, so changing that method's signature changes every
     * method in this class.
     */
    fun titleDealerReview() = localizationUseCase.localize("dealerReview.form.title")
    fun labelSeller() = localizationUseCase.localize("dealerReview.form.seller")
    fun labelVehicle() = localizationUseCase.localize("dealerReview.form.vehicle")
    fun labelSatisfaction() = localizationUseCase.localize("dealerReview.form.satisfaction")
    /**
     * This key is the comment field's hint; its info text comes from a separate key below.
     */
    fun labelComment() = localizationUseCase.localize("dealerReview.form.comment.hint")
    fun labelCommentInfo() = localizationUseCase.localize("dealerReview.form.comment.info")
    fun labelAddPhotos() = localizationUseCase.localize("dealerReview.form.button.addPhotos")
    fun titleAddPhotos() = localizationUseCase.localize("dealerReview.form.alert.addPhotos.title")
    fun labelAddPhotosInfo() = localizationUseCase.localize("dealerReview.form.alert.addPhotos.message")
    fun labelAddPhotosCancel() = localizationUseCase.localize("dealerReview.form.alert.addPhotos.button.close")
    /**
     * Uses the same key as titleInteraction, so both methods return identical text.
     */
    fun labelInteractionInfo() = localizationUseCase.localize("dealerReview.form.interaction.title")
    fun labelPhoneEmailContact() = localizationUseCase.localize("dealerReview.form.checkbox.contact")
    fun labelDealerVisited() = localizationUseCase.localize("dealerReview.form.checkbox.visited")
    fun labelVehicleBought() = localizationUseCase.localize("dealerReview.form.checkbox.bought")
    fun titleHighlight() = localizationUseCase.localize("dealerReview.form.highlight.title")
    fun labelFastResponse() = localizationUseCase.localize("dealerReview.form.checkbox.fastResponse")
    fun labelSuperFriendly() = localizationUseCase.localize("dealerReview.form.checkbox.superFriendly")
    fun labelHighlyTrustworthy() = localizationUseCase.localize("dealerReview.form.checkbox.highlyTrustworthy")
    fun labelSmoothBuyingProcess() = localizationUseCase.localize("dealerReview.form.checkbox.smoothBuyingProcess")
    /**
     * Keys must match the localization resources character for character, including this key's
     * spelling.
     */
    fun labelGreatAdditionalService() = localizationUseCase.localize("dealerReview.form.checkbox.greatAdditionnalService")
    fun titleInteraction() = localizationUseCase.localize("dealerReview.form.interaction.title")
    fun labelEmail() = localizationUseCase.localize("dealerReview.form.email.hint")
    fun labelEmailInfo() = localizationUseCase.localize("dealerReview.form.email.info")
    fun labelFirstName() = localizationUseCase.localize("dealerReview.form.firstname.hint")
    fun labelLastName() = localizationUseCase.localize("dealerReview.form.lastname.hint")
    fun labelNameInfo() = localizationUseCase.localize("dealerReview.form.name.info")
    fun labelCGU() = localizationUseCase.localize("dealerReview.form.cgu")
    fun labelPublishButton() = localizationUseCase.localize("dealerReview.form.button.publish")
    /**
     * These three success strings are read by RatingFormSuccessViewModel.
     */
    fun successNavigationTitle() = localizationUseCase.localize("dealerReview.success.title.navigation")
    fun successTitle() = localizationUseCase.localize("dealerReview.success.title")
    fun successText() = localizationUseCase.localize("dealerReview.success.text")
    /**
     * errorApiMessage and errorFormDataMessage share one key, so API failures and form data
     * failures show the same message.
     */
    fun errorApiMessage() = localizationUseCase.localize("dealerReview.form.hud.submissionFailure")
    fun errorFormDataMessage() = localizationUseCase.localize("dealerReview.form.hud.submissionFailure")
    /**
     * Errors for rating, comment, email, terms and interactions read keys under form.button.error,
     * while the name errors read keys under form.error; new keys have to follow whichever
     * namespace the resources use.
     */
    fun errorRatingBar() = localizationUseCase.localize("dealerReview.form.button.error.rating")
    fun errorCommentEmpty() = localizationUseCase.localize("dealerReview.form.button.error.comment")
    fun errorCommentExceeding() = localizationUseCase.localize("dealerReview.form.button.error.commentLimitExceeded")
    fun errorEmail() = localizationUseCase.localize("dealerReview.form.button.error.email")
    fun errorFirstname() = localizationUseCase.localize("dealerReview.form.error.firstname")
    fun errorLastname() = localizationUseCase.localize("dealerReview.form.error.lastname")
    /**
     * Unlike errorFirstname and errorLastname, these two name errors have no first-name or
     * last-name variant.
     */
    fun errorInvalidEntry() = localizationUseCase.localize("dealerReview.form.error.name.invalid")
    fun errorTooManyCharacters() = localizationUseCase.localize("dealerReview.form.error.name.limitExceeded")
    fun errorCGU() = localizationUseCase.localize("dealerReview.form.button.error.cgu")
    fun errorInteractions() = localizationUseCase.localize("dealerReview.form.button.error.interactions")
    /**
     * This key lies outside the dealerReview namespace.
     */
    fun errorOpenLink() = localizationUseCase.localize("openLink.toast.error")
}
