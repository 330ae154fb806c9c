/*
 * Decides whether to show the feedback survey by combining a remote Firebase flag and a
 * per-language survey URL with flags kept in shared preferences. Every getter reads fresh values
 * on each access and nothing is cached. Both show rules need the flag on and a non-blank URL for
 * the current language. The survey then shows until the user is marked aware, and shows again
 * whenever the current URL differs from the last one stored. Callers should therefore record both
 * the aware flag and the URL once the survey is shown.
 */
package ch.welnezo.welnezo.survey.shared

import ch.welnezo.shared.firebase.FirebaseConfig
import ch.welnezo.welnezo.manager.SharedPreferencesManager
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService
import javax.inject.Inject

class FeedbackSurveyConfigImpl @Inject constructor(private val sharedPreferencesManager: SharedPreferencesManager,
                                                   private val firebaseConfig: FirebaseConfig,
                                                   private val localizationService: ILocalizationService) : FeedbackSurveyConfig {
    override val isFeedbackSurveyEnabled: Boolean
        get() = firebaseConfig.getBoolean("feedback_survey_enabled")

    /**
     * Unlike the detail check, the search results rule also skips the launch where the stored open
     * count is exactly 1.
     */
    override val isNeedToShowFeedbackSurveyInSERP: Boolean
        get() = isFeedbackSurveyEnabled &&
                !isFirstTimeOpenApp &&
                isSurveySupportCurrentLanguage &&
                (!isUserAwareOfSurveyRequest || isSurveyUrlChanged)

    override val isNeedToShowFeedbackSurveyInDetail: Boolean
        get() = isFeedbackSurveyEnabled &&
                isSurveySupportCurrentLanguage &&
                (!isUserAwareOfSurveyRequest || isSurveyUrlChanged)

    override val currentSurveyUrl: String
        get() = firebaseConfig
            .getString(
                getFeedbackSurveyUrlKey(localizationService.currentLanguage)
            )

    private val isFirstTimeOpenApp: Boolean
        get() = sharedPreferencesManager.getInt(PREFERENCES_SETTING, KEY_TIMES_OPEN_APP, 0) == 1

    private val isUserAwareOfSurveyRequest: Boolean
        get() = sharedPreferencesManager.getBoolean(
            PREFERENCES_SETTING,
            KEY_USER_WAS_AWARE_OF_SURVEY,
            false
        )

    /**
     * A missing stored URL counts as empty, so it differs from any non-blank current URL.
     */
    private val isSurveyUrlChanged: Boolean
        get() = sharedPreferencesManager.getString(PREFERENCES_SETTING, KEY_LAST_OPEN_SURVEY_URL).orEmpty() !=
                currentSurveyUrl
    private val isSurveySupportCurrentLanguage: Boolean
        get() = currentSurveyUrl.isNotBlank()



    override fun setLastSurveyUrl(lastOpenSurveyUrl: String) =
        sharedPreferencesManager.putString(PREFERENCES_SETTING, KEY_LAST_OPEN_SURVEY_URL, lastOpenSurveyUrl)

    override fun setUserAwareOfSurveyRequest() =
        sharedPreferencesManager.putBoolean(PREFERENCES_SETTING, KEY_USER_WAS_AWARE_OF_SURVEY, true)

    // Languages without their own survey fall back to the German one
    private fun getFeedbackSurveyUrlKey(language: Int): String {
        // Index 0, 1 and 2 pick the de, fr and it keys, so an index of 3 yields the de key.
        return when (language) {
            0 -> "feedback_survey_url_de"
            1 -> "feedback_survey_url_fr"
            2 -> "feedback_survey_url_it"
            else -> "feedback_survey_url_de"
        }
    }

    companion object {
        private const val PREFERENCES_SETTING = "PREFERENCES_SETTING"
        private const val KEY_LAST_OPEN_SURVEY_URL = "KEY_LAST_OPEN_SURVEY_URL"
        private const val KEY_TIMES_OPEN_APP = "KEY_TIMES_OPEN_APP"
        private const val KEY_USER_WAS_AWARE_OF_SURVEY = "KEY_USER_WAS_AWARE_OF_SURVEY"
    }
}
