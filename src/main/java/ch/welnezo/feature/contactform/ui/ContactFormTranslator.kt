/*
 * Maps every text of the contact form and its success screen to one fixed localization key,
 * delegating the lookup to LocalizationUseCase. Two methods also fill a {0} placeholder in the
 * text they look up. The class holds no state besides the injected use case, so calls may come in
 * any order.
 */
package ch.welnezo.feature.contactform.ui

import ch.welnezo.core.localization.LocalizationUseCase
import javax.inject.Inject

/**
 * Localized content for ContactForm
 */
class ContactFormTranslator @Inject constructor(
    private val localizationUseCase: LocalizationUseCase
) {

    fun labelNew() = localizationUseCase.localize("vehicleDetail.contactInfo.new")

    /**
     * String.replace swaps every {0}, so for a text "{0} km", unitKm("12000") gives "12000 km". A
     * text without {0} comes back unchanged.
     */
    fun unitKm(value: String) = localizationUseCase.localize("general.unit.km").replace("{0}", value)

    fun titleContactRequest() = localizationUseCase.localize("vehicleDetail.contactForm.navigationTitle")

    fun labelButtonInRequest() = localizationUseCase.localize("vehicleDetail.contactForm.sendButtonProgress")

    fun labelMessage() = localizationUseCase.localize("vehicleDetail.contactForm.messageLabel")

    fun labelName() = localizationUseCase.localize("vehicleDetail.contactForm.nameLabel")

    fun labelEmail() = localizationUseCase.localize("vehicleDetail.contactForm.emailLabel")

    fun labelPhone() = localizationUseCase.localize("vehicleDetail.contactForm.phoneLabel")

    fun labelSendCopy() = localizationUseCase.localize("vehicleDetail.contactForm.sendCopyLabel")

    fun labelTerm() = localizationUseCase.localize("gdpr.contactForm.message")

    fun labelButton() = localizationUseCase.localize("vehicleDetail.contactForm.sendButton")

    fun errorApiMessage() = localizationUseCase.localize("vehicleDetail.contactForm.networkErrorMessage")

    fun errorFormDataMessage() = localizationUseCase.localize("vehicleDetail.contactForm.generalErrorMessage")

    fun errorMessage() = localizationUseCase.localize("vehicleDetail.contactForm.invalidMessageError")

    fun errorName() = localizationUseCase.localize("vehicleDetail.contactForm.invalidNameError")

    fun errorEmail() = localizationUseCase.localize("vehicleDetail.contactForm.invalidEmailError")

    fun errorPhone() = localizationUseCase.localize("vehicleDetail.contactForm.invalidPhoneError")

    /**
     * Uses the same key as titleContactRequest, so both return identical text.
     */
    fun navigationTitle() = localizationUseCase.localize("vehicleDetail.contactForm.navigationTitle")

    fun successMessage() = localizationUseCase.localize("vehicleDetail.contactSuccess.successMessage")

    fun insuranceButtonTitle() = localizationUseCase.localize("vehicleDetail.contactSuccess.feedback.insurance.compareButton")

    fun insuranceTitle() = localizationUseCase.localize("vehicleDetail.contactSuccess.feedback.insurance.title")

    fun insuranceText() = localizationUseCase.localize("vehicleDetail.contactSuccess.feedback.insurance.description")

    /**
     * The Int is turned into plain digits, so insuranceURL(42) puts "42" in place of {0}; a
     * negative id would also bring its minus sign.
     */
    fun insuranceURL(vehicleId: Int) = localizationUseCase.localize("insurance.details.link.url").replace("{0}", vehicleId.toString())

    /**
     * The three feedback questions come from the like, rating and dontLike keys.
     */
    fun userQuestionTextLikeApp() = localizationUseCase.localize("vehicleDetail.contactSuccess.feedback.like.question")

    fun userQuestionTextPlayStore() = localizationUseCase.localize("vehicleDetail.contactSuccess.feedback.rating.question")

    fun userQuestionTextFeedback() = localizationUseCase.localize("vehicleDetail.contactSuccess.feedback.dontLike.question")

    /**
     * The button titles below come only from the like and rating groups; dontLike has no button
     * key in this class.
     */
    fun noButtonTitle() = localizationUseCase.localize("vehicleDetail.contactSuccess.feedback.like.noButton")

    fun noThanksButtonTitle() = localizationUseCase.localize("vehicleDetail.contactSuccess.feedback.rating.noButton")

    fun yesButtonTitle() = localizationUseCase.localize("vehicleDetail.contactSuccess.feedback.like.yesButton")

    fun yesPleaseButtonTitle() = localizationUseCase.localize("vehicleDetail.contactSuccess.feedback.rating.yesButton")
}
