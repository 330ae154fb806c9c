/*
 * Declares a remote-config contract with a fetch that returns a Completable and lookups by key,
 * plus the fetch interval and the key names that callers pass to the getters.
 */
package ch.welnezo.welnezo.common

import io.reactivex.Completable

import java.util.concurrent.TimeUnit

interface FirebaseConfig {

    fun fetchFirebaseRemoteConfig(): Completable
    fun getString(key: String): String
    fun getBoolean(key: String): Boolean

    companion object {
        /**
         * Four hours converts to 14400 seconds, the value each fetch uses as its minimum interval.
         */
        val MINIMUM_FETCH_INTERVAL_IN_SECONDS = TimeUnit.HOURS.toSeconds(4)

        const val FEEDBACK_SURVEY_URL_DE = "feedback_survey_url_de"
        const val FEEDBACK_SURVEY_URL_FR = "feedback_survey_url_fr"
        const val FEEDBACK_SURVEY_URL_IT = "feedback_survey_url_it"
        const val STICKY_SEARCH_JOB_BUTTON = "ab_show_sticky_search_job_button"
        const val FEEDBACK_SURVEY_ENABLED = "feedback_survey_enabled"
    }
}
