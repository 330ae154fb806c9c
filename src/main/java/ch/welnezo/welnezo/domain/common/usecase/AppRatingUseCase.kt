/*
 * Decides when to prompt for an app rating from repository state: a search counter, whether and
 * when the user answered, and the last app version seen. updateSearchCountTime and hasAppRating
 * share the counter, setAppRatingAnswered records an answer with the current time, and
 * clearAppRating resets stored state for installs coming from a version before 3.10.4.
 */
package ch.welnezo.welnezo.domain.common.usecase

import android.text.TextUtils

import androidx.annotation.VisibleForTesting

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

import org.apache.maven.artifact.versioning.DefaultArtifactVersion

import timber.log.Timber

private const val TIME_SHOW_RATING = 5

class AppRatingUseCase @Inject constructor(
    private var appRatingRepository: AppRatingRepository
) {

    private var searchCountTime: Int
        get() = appRatingRepository.searchCountTime
        set(count) {
            appRatingRepository.searchCountTime = count
        }

    fun hasAppRating(): Boolean {
        // The pending search is counted: a stored count of 4 gives 5, which meets
        // TIME_SHOW_RATING.
        val searchCount = searchCountTime + 1
        return searchCount >= TIME_SHOW_RATING && isAppRatingEnabled
    }

    fun updateSearchCountTime() {
        searchCountTime += 1
    }

    val isAppRatingEnabled: Boolean
        get() = !appRatingRepository.isAnswered && !isRatedWithin2MonthsAgo

    fun setAppRatingAnswered(isAnswered: Boolean) {
        appRatingRepository.isAnswered = isAnswered
        // The time is stored even when the answer is false, which still starts the two-month
        // pause.
        appRatingRepository.dateAnswered = System.currentTimeMillis()
    }

    @VisibleForTesting
    internal val isRatedWithin2MonthsAgo: Boolean
        get() {
            val dateAnswered = appRatingRepository.dateAnswered
            // Zero means no answer time was stored, so there is no pause.
            if (dateAnswered == 0L) return false

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = dateAnswered
            calendar.add(Calendar.MONTH, 2)
            return calendar.time.after(Date())
        }

    fun clearAppRating() {
        val lastVersion = appRatingRepository.lastAppVersionName
        // An empty stored version skips the reset; 3.9.0 against 3.10.4 compares numerically per
        // part, gives below zero and resets.
        if (!TextUtils.isEmpty(lastVersion) && compareVersionNames(lastVersion, "3.10.4") < 0) {
            Timber.d("clearAppRating() - reset sharePref appRating")
            appRatingRepository.resetKeepDateAnswered()
        }
        appRatingRepository.lastAppVersionName = "3.10.4"
    }

    private fun compareVersionNames(oldVersionName: String?, newVersionName: String?): Int {
        when {
            // An empty old name ranks above any new one, so it never counts as older.
            TextUtils.isEmpty(oldVersionName) -> return 1
            TextUtils.isEmpty(newVersionName) -> return -1
            else -> {
                val oldVersion = DefaultArtifactVersion(oldVersionName)
                val newVersion = DefaultArtifactVersion(newVersionName)

                return oldVersion.compareTo(newVersion)
            }
        }
    }
}
