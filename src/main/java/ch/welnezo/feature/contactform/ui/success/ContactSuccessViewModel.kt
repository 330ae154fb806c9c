/*
 * Drives the feedback prompt shown after a contact request succeeds, as a small state machine over
 * UserFeedbackStatus. checkUserFeedback picks the first step. Each answer method moves to the next
 * step and records the answer through tracking. Every state change is posted to feedbackState for
 * the view to observe, while the display texts are read once when the ViewModel is created.
 */
package ch.welnezo.feature.contactform.ui.success

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ch.welnezo.feature.contactform.ContactFormTracking
import ch.welnezo.feature.contactform.ui.ContactFormTranslator
import ch.welnezo.feature.contactform.ui.models.ContactSuccessState
import ch.welnezo.shared.services.AppRatingService
import ch.welnezo.shared.services.FeedbackSurveyConfig
import javax.inject.Inject

class ContactSuccessViewModel @Inject constructor(
    private val tracking: ContactFormTracking,
    private val contactFormTranslator: ContactFormTranslator,
    private val feedbackSurveyConfig: FeedbackSurveyConfig,
    private val appRatingService: AppRatingService
) : ViewModel() {
    private val _feedbackState: MutableLiveData<ContactSuccessState> = MutableLiveData()

    /**
     * The setter posts to feedbackState and then stores the value. postValue delivers later on the
     * main thread, so observers see the change after the assignment returns. The initializer does
     * not run the setter, so feedbackState holds no value until the first assignment.
     */
    var currentState: UserFeedbackStatus = UserFeedbackStatus.Like
        set(value) {
            _feedbackState.postValue(ContactSuccessState(value))
            field = value
        }
    val feedbackState: LiveData<ContactSuccessState>
        get() = _feedbackState

    /**
     * All texts below are read once at construction and do not follow later changes in the
     * translator or the survey config.
     */
    val navigationTitle: String = contactFormTranslator.navigationTitle()
    val successMessage: String = contactFormTranslator.successMessage()
    val insuranceButtonTitle: String = contactFormTranslator.insuranceButtonTitle()
    val insuranceTitle: String = contactFormTranslator.insuranceTitle()
    val insuranceText: String = contactFormTranslator.insuranceText()
    val userQuestionTextLikeApp: String = contactFormTranslator.userQuestionTextLikeApp()
    val userQuestionTextPlayStore: String = contactFormTranslator.userQuestionTextPlayStore()
    val userQuestionTextFeedback: String = contactFormTranslator.userQuestionTextFeedback()
    val noButtonTitle: String = contactFormTranslator.noButtonTitle()
    val noThanksButtonTitle: String = contactFormTranslator.noThanksButtonTitle()
    val yesButtonTitle: String = contactFormTranslator.yesButtonTitle()
    val yesPleaseButtonTitle: String = contactFormTranslator.yesPleaseButtonTitle()
    val feedbackSurveyMainText: String = feedbackSurveyConfig.feedbackSurveyMainText
    val feedbackSurveyYes: String = feedbackSurveyConfig.feedbackSurveyButtonYesLabel
    val feedbackSurveyNo: String = feedbackSurveyConfig.feedbackSurveyButtonNoLabel
    val feedbackSurveyUrl: String = feedbackSurveyConfig.currentSurveyUrl

    /**
     * Order decides: a pending survey wins over app rating, and with neither the screen goes
     * straight to Insurance. For example, a survey flag of false with rating enabled gives Like.
     */
    fun checkUserFeedback() {
        currentState = when {
            feedbackSurveyConfig.isNeedToShowFeedbackSurveyInSuccess -> UserFeedbackStatus.Survey
            appRatingService.isAppRatingEnabled -> UserFeedbackStatus.Like
            else -> UserFeedbackStatus.Insurance
        }
    }

    /**
     * The steps run as follows: Like, then Rate on yes or Feedback on no, then Insurance after
     * either answer. Survey leads directly to Insurance.
     */
    enum class UserFeedbackStatus {
        Like,
        Rate,
        Feedback,
        Insurance,
        Survey
    }

    fun onLikeAppMessageAppears() {
        tracking.appRatingViewJoyQuery()
    }

    fun onReviewMessageAppears() {
        tracking.appRatingViewReviewQuery()
    }

    fun onFeedbackMessageAppears() {
        tracking.appRatingViewFeedbackQuery()
    }

    /**
     * Both answers to the like question mark rating as answered in AppRatingService before the
     * state changes.
     */
    fun onLikeAppAnswerYes() {
        appRatingService.setAppRatingAnswered(true)
        currentState = UserFeedbackStatus.Rate
        tracking.appRatingJoyQueryYes()
    }

    fun onLikeAppAnswerNo() {
        appRatingService.setAppRatingAnswered(true)
        currentState = UserFeedbackStatus.Feedback
        tracking.appRatingJoyQueryNo()
    }

    /**
     * Review and feedback answers both end in Insurance; yes and no differ only in the tracking
     * event.
     */
    fun onReviewAnswerYes() {
        currentState = UserFeedbackStatus.Insurance
        tracking.appRatingReviewQueryYes()
    }

    fun onReviewAnswerNo() {
        currentState = UserFeedbackStatus.Insurance
        tracking.appRatingReviewQueryNo()
    }

    fun onFeedbackAnswerYes() {
        currentState = UserFeedbackStatus.Insurance
        tracking.appRatingFeedbackQueryYes()
    }

    fun onFeedbackAnswerNo() {
        currentState = UserFeedbackStatus.Insurance
        tracking.appRatingFeedbackQueryNo()
    }

    fun insuranceURL(id: Int): String {
        return contactFormTranslator.insuranceURL(id)
    }

    /**
     * Closes the survey step. It marks the user as aware of the request and stores the config's
     * current survey URL, read again at call time, as the last one. It then tracks which button
     * was pressed.
     */
    fun confirmSurveyAnswered(clickedYes: Boolean) {
        currentState = UserFeedbackStatus.Insurance
        feedbackSurveyConfig.setUserAwareOfSurveyRequest()
        feedbackSurveyConfig.setLastSurveyUrl(feedbackSurveyConfig.currentSurveyUrl)
        tracking.surveyAnswered(clickedYes)
    }

    fun insuranceClicked() {
        tracking.insuranceClicked()
    }
}
