/*
 * Defines the remote configuration contract: one call that fetches remote values as a Completable
 * and two getters that read a boolean or string parameter by key. The companion object holds the
 * minimum fetch interval and the parameter keys, so callers pass these constants instead of
 * literal strings.
 */
package ch.welnezo.shared.firebase

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

interface FirebaseConfig {

    /**
     * Completes when a fetch succeeds and signals an error when it fails; the getters can be
     * called before it finishes and return whatever values are active at that time.
     */
    fun fetchFirebaseRemoteConfig(): Completable

    fun getBoolean(key: String): Boolean

    fun getString(key: String): String

    companion object {
        // Sets the minimum interval between remote config fetches to 4 hours
        val MINIMUM_FETCH_INTERVAL_IN_SECONDS: Long = TimeUnit.HOURS.toSeconds(4)

        /**
         * Each string here is a parameter key passed to the getters and must match the key defined
         * in the remote config backend and in the defaults.
         */
        const val AB_IS_RATING_FORM_NAME_DISPLAYED = "ab_is_rating_form_name_displayed"
        const val IS_RATING_FORM_HIGHLIGHT_QUESTIONS_VISIBLE =
            "is_rating_form_highlight_questions_visible"
        const val IS_HIT_LIMIT_EVENTS_TRACKING_ENABLED = "is_hit_limit_events_tracking_enabled"
        const val AB_SMOKE_DISPLAY_ADD_PHOTOS = "ab_smoke_display_add_photos"
        const val DISPLAY_VEHICLE_DETAIL_FEEDBACK_CARD =
            "display_vehicle_detail_feedback_card"
        const val FEEDBACK_SURVEY_ENABLED = "feedback_survey_enabled"
        const val FEEDBACK_SURVEY_ENABLED_SUCCESS = "feedback_survey_enabled_success"
        const val FEEDBACK_SURVEY_ENABLED_DETAIL = "feedback_survey_enabled_detail"
        const val IS_VISITED_VEHICLES_API_ENABLED = "is_visited_vehicles_api_enabled"

        /**
         * Localized values come in DE, FR and IT triplets sharing one base name, so adding a
         * language means adding one key per base.
         */
        const val FEEDBACK_SURVEY_MAIN_TEXT_DE = "feedback_survey_main_text_de"
        const val FEEDBACK_SURVEY_MAIN_TEXT_FR = "feedback_survey_main_text_fr"
        const val FEEDBACK_SURVEY_MAIN_TEXT_IT = "feedback_survey_main_text_it"
        const val FEEDBACK_SURVEY_BUTTON_NO_DE = "feedback_survey_button_no_de"
        const val FEEDBACK_SURVEY_BUTTON_NO_FR = "feedback_survey_button_no_fr"
        const val FEEDBACK_SURVEY_BUTTON_NO_IT = "feedback_survey_button_no_it"
        const val FEEDBACK_SURVEY_BUTTON_YES_DE = "feedback_survey_button_yes_de"
        const val FEEDBACK_SURVEY_BUTTON_YES_FR = "feedback_survey_button_yes_fr"
        const val FEEDBACK_SURVEY_BUTTON_YES_IT = "feedback_survey_button_yes_it"
        const val FEEDBACK_SURVEY_URL_DE = "feedback_survey_url_de"
        const val FEEDBACK_SURVEY_URL_FR = "feedback_survey_url_fr"
        const val FEEDBACK_SURVEY_URL_IT = "feedback_survey_url_it"
    }
}
