/*
 * Decides when to prompt for an app rating, keeping its state in the PREFERENCE_SETTING group: a
 * search counter, an answered flag, the answer time and the last seen app version. hasAppRating
 * needs five or more counted searches and isAppRatingEnabled. Recording an answer blocks prompts
 * for two months. clearAppRating, given the installed version, wipes the group on upgrade while
 * carrying the answer time over.
 */
package ch.welnezo.shared.services

import ch.welnezo.core.PreferencesManager
import org.apache.maven.artifact.versioning.DefaultArtifactVersion
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

class AppRatingServiceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager
) : AppRatingService {

    /**
     * Each property reads or writes preferences on every access.
     */
    private var isAnswered: Boolean
        get() = preferencesManager.getBoolean(PREFERENCE_SETTING, KEY_IS_ANSWERED, false)
        set(value) = preferencesManager.putBoolean(PREFERENCE_SETTING, KEY_IS_ANSWERED, value)

    private var dateAnswered: Long
        get() = preferencesManager.getLong(PREFERENCE_SETTING, KEY_DATE_ANSWERED, 0L)
        set(value) = preferencesManager.putLong(PREFERENCE_SETTING, KEY_DATE_ANSWERED, value)

    private var lastAppVersionName: String
        get() = preferencesManager.getString(PREFERENCE_SETTING, KEY_LAST_APP_VERSION_NAME) ?: ""
        set(value) = preferencesManager.putString(PREFERENCE_SETTING, KEY_LAST_APP_VERSION_NAME, value)

    private var searchCountTime: Int
        get() = preferencesManager.getInt(PREFERENCE_SETTING, KEY_SEARCH_COUNT_TIME, 0)
        set(value) = preferencesManager.putInt(PREFERENCE_SETTING, KEY_SEARCH_COUNT_TIME, value)

    override val hasAppRating: Boolean
        get() {
            val searchCountTime = searchCountTime
            Timber.d("App Rating Service - numberOfSearch=$searchCountTime, isAppRatingEnabled=$isAppRatingEnabled")
            // With TIME_SHOW_RATING = 5, counts 0 to 4 give false; from 5 on, the result depends
            // only on isAppRatingEnabled.
            return searchCountTime >= TIME_SHOW_RATING && isAppRatingEnabled
        }

    override val isAppRatingEnabled: Boolean
        get() = !isAnswered && !isRatedWithinLast2Months

    override fun increaseSearchCountTime() {
        searchCountTime++
    }

    override fun setAppRatingAnswered(isAnswered: Boolean) {
        this.isAnswered = isAnswered
        // The timestamp is written whether isAnswered is true or false, so even a false call
        // starts the two-month block in isAppRatingEnabled.
        dateAnswered = System.currentTimeMillis()
    }

    override fun clearAppRating(currentAppVersion: String) {
        // a newer version of the app was installed so we clear the previous rating
        // because a new rating should be now possible
        val oldVersionName = lastAppVersionName
        // Only an upgrade resets. For example, stored 1.9.0 against current 1.10.0 compares below
        // zero. A blank stored name (first run), the same version or a downgrade skips the reset.
        if (oldVersionName.isNotBlank() && compareVersionNames(oldVersionName, currentAppVersion) < 0) {
            Timber.d("clearAppRating() - reset sharePref appRating")
            resetKeepDateAnswered() // clear the last rating but keep the date answered so we won't get any new ratings within the next 2 months
        }

        // Written after the reset, since clearing the group would otherwise erase it.
        lastAppVersionName = currentAppVersion
    }

    private fun resetKeepDateAnswered() {
        val dateAnswered = dateAnswered
        // All four keys share this group, so clearing resets the answer flag, search count and
        // stored version; dateAnswered is read first and written back.
        preferencesManager.clear(PREFERENCE_SETTING)
        this.dateAnswered = dateAnswered
    }

    private val isRatedWithinLast2Months: Boolean
        get() {
            val dateAnswered = dateAnswered
            if (dateAnswered == 0L) return false

            val date = Calendar.getInstance()
            date.timeInMillis = dateAnswered
            // Calendar month arithmetic: an answer on 15 January blocks prompts until 15 March.
            date.add(Calendar.MONTH, 2)

            return date.time.after(Date())
        }

    private fun compareVersionNames(oldVersionName: String, newVersionName: String): Int {
        return when {
            oldVersionName.isBlank() -> 1
            newVersionName.isBlank() -> -1
            else -> DefaultArtifactVersion(oldVersionName).compareTo(DefaultArtifactVersion(newVersionName))
        }
    }

    companion object {
        private const val PREFERENCE_SETTING = "PREFERENCE_SETTING"
        private const val TIME_SHOW_RATING = 5

        private const val KEY_IS_ANSWERED = "KEY_IS_ANSWERED"
        private const val KEY_DATE_ANSWERED = "KEY_DATE_ANSWERED"
        private const val KEY_LAST_APP_VERSION_NAME = "KEY_LAST_APP_VERSION_NAME"
        private const val KEY_SEARCH_COUNT_TIME = "KEY_SEARCH_COUNT_TIME"
    }
}
