/*
 * Persists app-rating state in one preferences group through SharedPreferencesManager: a search
 * count, the last app version name, an answered flag and an answered timestamp. Getters return 0,
 * an empty string, false or 0L when nothing is stored. A reset clears the whole group and then
 * writes the answered timestamp back.
 */
package ch.welnezo.welnezo.data.apprating

import ch.welnezo.welnezo.manager.SharedPreferencesManager

import javax.inject.Inject

/**
 * All four keys below live in this one group, so clearing the group removes all of them at once.
 */
private const val PREFERENCE_SETTING = "PREFERENCE_SETTING"
private const val KEY_LAST_APP_VERSION_NAME = "KEY_LAST_APP_VERSION_NAME"
private const val KEY_DATE_ANSWERED = "KEY_DATE_ANSWERED"
private const val KEY_IS_ANSWERED = "KEY_IS_ANSWERED"
private const val KEY_SEARCH_COUNT_TIME = "KEY_SEARCH_COUNT_TIME"

class AppRatingLocalDataSource @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager,
) {

    fun getSearchCountTime(): Int {
        return sharedPreferencesManager.getInt(PREFERENCE_SETTING, KEY_SEARCH_COUNT_TIME, 0)
    }

    fun setSearchCountTime(count: Int) {
        sharedPreferencesManager.putInt(PREFERENCE_SETTING, KEY_SEARCH_COUNT_TIME, count)
    }

    fun getLastAppVersionName(): String {
        return sharedPreferencesManager.getString(
            PREFERENCE_SETTING,
            KEY_LAST_APP_VERSION_NAME,
        ) ?: ""
    }

    fun setLastAppVersionName(versionName: String) {
        sharedPreferencesManager.putString(
            PREFERENCE_SETTING,
            KEY_LAST_APP_VERSION_NAME,
            versionName,
        )
    }

    fun isAnswered(): Boolean {
        return sharedPreferencesManager.getBoolean(PREFERENCE_SETTING, KEY_IS_ANSWERED, false)
    }

    fun setAnswered(isAnswered: Boolean) {
        sharedPreferencesManager.putBoolean(PREFERENCE_SETTING, KEY_IS_ANSWERED, isAnswered)
    }

    fun setDateAnswered(date: Long) {
        sharedPreferencesManager.putLong(PREFERENCE_SETTING, KEY_DATE_ANSWERED, date)
    }

    fun getDateAnswered(): Long {
        return sharedPreferencesManager.getLong(PREFERENCE_SETTING, KEY_DATE_ANSWERED, 0L)
    }

    fun resetAppRatingSharedPrefKeepDateAnswered() {
        // The timestamp is read before the clear, because afterwards getDateAnswered would return
        // 0L. For example, a stored 5000L is written back, so only the count, the version name and
        // the flag reset.
        val dateAnswered = getDateAnswered()
        resetAppRatingSharedPref()
        setDateAnswered(dateAnswered)
    }

    private fun resetAppRatingSharedPref() {
        sharedPreferencesManager.clear(PREFERENCE_SETTING)
    }
}
