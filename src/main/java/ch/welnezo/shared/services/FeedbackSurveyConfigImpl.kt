/*
 * Combines remote flags and per-language texts from firebaseConfig with three local preference
 * values to decide whether the feedback survey is shown on the search results, detail or success
 * screen. Every getter re-reads both sources on each access. Each show check needs the matching
 * flag and a non-blank URL for the current language. It also needs either no recorded awareness or
 * a stored URL that differs from the current one, and the results screen also needs more than one
 * counted app open. To silence the survey, a caller must both mark the user aware and store the
 * current URL.
 */
package ch.welnezo.shared.services

import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.localization.LocalizationUseCase
import ch.welnezo.core.localization.models.Language
import ch.welnezo.shared.firebase.FirebaseConfig
import javax.inject.Inject

class FeedbackSurveyConfigImpl @Inject constructor(
    private val sharedPreferencesManager: PreferencesManager,
    private val firebaseConfig: FirebaseConfig,
    private val localizationUseCase: LocalizationUseCase,
) : FeedbackSurveyConfig {
    override val isFeedbackSurveyEnabled: Boolean
        get() = firebaseConfig.getBoolean(KEY_FEEDBACK_SURVEY_ENABLED)

    override val isFeedbackSurveyEnabledDetail: Boolean
        get() = firebaseConfig.getBoolean(KEY_FEEDBACK_SURVEY_DETAIL_ENABLED)

    override val isFeedbackSurveyEnabledSuccess: Boolean
        get() = firebaseConfig.getBoolean(KEY_FEEDBACK_SURVEY_SUCCESS_ENABLED)

    /**
     * Unlike the other two checks, this one needs timesAppOpen above one: after one
     * increaseTimesOpenApp call it is false, and after the second it can be true.
     */
    override val isNeedToShowFeedbackSurveyInSERP: Boolean
        get() =
            isFeedbackSurveyEnabled &&
                timesAppOpen > 1 &&
                isSurveySupportCurrentLanguage &&
                (!isUserAwareOfSurveyRequest || isSurveyUrlChanged)

    override val isNeedToShowFeedbackSurveyInDetail: Boolean
        get() =
            isFeedbackSurveyEnabledDetail &&
                isSurveySupportCurrentLanguage &&
                (!isUserAwareOfSurveyRequest || isSurveyUrlChanged)

    override val isNeedToShowFeedbackSurveyInSuccess: Boolean
        get() =
            isFeedbackSurveyEnabledSuccess &&
                isSurveySupportCurrentLanguage &&
                (!isUserAwareOfSurveyRequest || isSurveyUrlChanged)

    /**
     * Each of these four getters switches on the current language without an else branch, so
     * adding a Language value stops them compiling until a branch is added to each.
     */
    override val currentSurveyUrl: String
        get() =
            when (localizationUseCase.currentLanguage) {
                Language.German -> firebaseConfig.getString(KEY_FEEDBACK_SURVEY_URL_DE)
                Language.French -> firebaseConfig.getString(KEY_FEEDBACK_SURVEY_URL_FR)
                Language.Italian -> firebaseConfig.getString(KEY_FEEDBACK_SURVEY_URL_IT)
            }
    override val feedbackSurveyMainText: String
        get() =
            when (localizationUseCase.currentLanguage) {
                Language.German -> firebaseConfig.getString(KEY_FEEDBACK_SURVEY_MAIN_TEXT_DE)
                Language.French -> firebaseConfig.getString(KEY_FEEDBACK_SURVEY_MAIN_TEXT_FR)
                Language.Italian -> firebaseConfig.getString(KEY_FEEDBACK_SURVEY_MAIN_TEXT_IT)
            }
    override val feedbackSurveyButtonNoLabel: String
        get() =
            when (localizationUseCase.currentLanguage) {
                Language.German -> firebaseConfig.getString(KEY_FEEDBACK_SURVEY_BUTTON_NO_DE)
                Language.French -> firebaseConfig.getString(KEY_FEEDBACK_SURVEY_BUTTON_NO_FR)
                Language.Italian -> firebaseConfig.getString(KEY_FEEDBACK_SURVEY_BUTTON_NO_IT)
            }
    override val feedbackSurveyButtonYesLabel: String
        get() =
            when (localizationUseCase.currentLanguage) {
                Language.German -> firebaseConfig.getString(KEY_FEEDBACK_SURVEY_BUTTON_YES_DE)
                Language.French -> firebaseConfig.getString(KEY_FEEDBACK_SURVEY_BUTTON_YES_FR)
                Language.Italian -> firebaseConfig.getString(KEY_FEEDBACK_SURVEY_BUTTON_YES_IT)
            }

    /**
     * Zero until increaseTimesOpenApp is first called, and again after a reset.
     */
    private val timesAppOpen: Int
        get() = sharedPreferencesManager.getInt(PREFERENCES_SETTING, KEY_TIMES_OPEN_APP, 0)

    private val isUserAwareOfSurveyRequest: Boolean
        get() = sharedPreferencesManager.getBoolean(PREFERENCES_SETTING, KEY_USER_WAS_AWARE_OF_SURVEY, false)

    /**
     * For example, stored URL A with the remote URL now B gives true, which shows the survey again
     * to a user already marked aware.
     */
    private val isSurveyUrlChanged: Boolean
        get() = sharedPreferencesManager.getString(PREFERENCES_SETTING, KEY_LAST_OPEN_SURVEY_URL) != currentSurveyUrl

    /**
     * A blank remote URL for the current language makes all three show checks false, which is how
     * a language is left out.
     */
    private val isSurveySupportCurrentLanguage: Boolean
        get() = currentSurveyUrl.isNotBlank()

    override fun setLastSurveyUrl(lastOpenSurveyUrl: String) {
        sharedPreferencesManager.putString(PREFERENCES_SETTING, KEY_LAST_OPEN_SURVEY_URL, lastOpenSurveyUrl)
    }

    override fun setUserAwareOfSurveyRequest() {
        sharedPreferencesManager.putBoolean(PREFERENCES_SETTING, KEY_USER_WAS_AWARE_OF_SURVEY, true)
    }

    override fun increaseTimesOpenApp() {
        val timesOpenApp = timesAppOpen
        // Adds one to the stored count, so 1 becomes 2 and the results screen check can pass.
        sharedPreferencesManager.putInt(PREFERENCES_SETTING, KEY_TIMES_OPEN_APP, timesOpenApp + 1)
    }

    override fun resetFeedbackSurveyData() {
        // Stores an empty string rather than removing the key, so after a reset any non-blank
        // current URL counts as changed.
        setLastSurveyUrl("")
        sharedPreferencesManager.putBoolean(PREFERENCES_SETTING, KEY_USER_WAS_AWARE_OF_SURVEY, false)
        // Zeroing the open count means the results screen again needs two opens before the survey
        // can show.
        sharedPreferencesManager.putInt(PREFERENCES_SETTING, KEY_TIMES_OPEN_APP, 0)
    }

    companion object {
        /**
         * Not the same group name as AppRatingServiceImpl's PREFERENCE_SETTING, so the survey keys
         * live apart from the rating keys.
         */
        private const val PREFERENCES_SETTING = "PREFERENCES_SETTING"
        private const val KEY_LAST_OPEN_SURVEY_URL = "KEY_LAST_OPEN_SURVEY_URL"
        private const val KEY_USER_WAS_AWARE_OF_SURVEY = "KEY_USER_WAS_AWARE_OF_SURVEY"
        private const val KEY_TIMES_OPEN_APP = "KEY_TIMES_OPEN_APP"

        /**
         * Remote config keys read through firebaseConfig; each text key below exists once per
         * supported language.
         */
        private const val KEY_FEEDBACK_SURVEY_ENABLED = "feedback_survey_enabled"
        private const val KEY_FEEDBACK_SURVEY_DETAIL_ENABLED = "feedback_survey_enabled_detail"
        private const val KEY_FEEDBACK_SURVEY_SUCCESS_ENABLED = "feedback_survey_enabled_success"

        private const val KEY_FEEDBACK_SURVEY_URL_DE = "feedback_survey_url_de"
        private const val KEY_FEEDBACK_SURVEY_URL_FR = "feedback_survey_url_fr"
        private const val KEY_FEEDBACK_SURVEY_URL_IT = "feedback_survey_url_it"

        private const val KEY_FEEDBACK_SURVEY_MAIN_TEXT_DE = "feedback_survey_main_text_de"
        private const val KEY_FEEDBACK_SURVEY_MAIN_TEXT_FR = "feedback_survey_main_text_fr"
        private const val KEY_FEEDBACK_SURVEY_MAIN_TEXT_IT = "feedback_survey_main_text_it"

        private const val KEY_FEEDBACK_SURVEY_BUTTON_NO_DE = "feedback_survey_button_no_de"
        private const val KEY_FEEDBACK_SURVEY_BUTTON_NO_FR = "feedback_survey_button_no_fr"
        private const val KEY_FEEDBACK_SURVEY_BUTTON_NO_IT = "feedback_survey_button_no_it"

        private const val KEY_FEEDBACK_SURVEY_BUTTON_YES_DE = "feedback_survey_button_yes_de"
        private const val KEY_FEEDBACK_SURVEY_BUTTON_YES_FR = "feedback_survey_button_yes_fr"
        private const val KEY_FEEDBACK_SURVEY_BUTTON_YES_IT = "feedback_survey_button_yes_it"
    }
}
