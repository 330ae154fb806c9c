package ch.welnezo.welnezo.data.apprating

import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository

/**
 * Every method delegates directly to the local data source, so all state is kept in the
 * PREFERENCE_SETTING preferences.
 */
class AppRatingRepositoryImpl(private val appRatingStore: AppRatingLocalDataSource) : AppRatingRepository {

    override fun getLastAppVersionName(): String {
        return appRatingStore.getLastAppVersionName()
    }

    override fun setLastAppVersionName(version: String) {
        appRatingStore.setLastAppVersionName(version)
    }

    override fun getSearchCountTime(): Int {
        return appRatingStore.getSearchCountTime()
    }

    override fun setSearchCountTime(count: Int) {
        appRatingStore.setSearchCountTime(count)
    }

    override fun isAnswered(): Boolean {
        return appRatingStore.isAnswered()
    }

    override fun setAnswered(answered: Boolean) {
        appRatingStore.setAnswered(answered)
    }

    override fun setDateAnswered(currentTimeMillis: Long) {
        appRatingStore.setDateAnswered(currentTimeMillis)
    }

    /**
     * Clears the version name, search count and answered flag, but keeps the date answered.
     */
    override fun resetKeepDateAnswered() {
        appRatingStore.resetAppRatingSharedPrefKeepDateAnswered()
    }

    override fun getDateAnswered(): Long {
        return appRatingStore.getDateAnswered()
    }
}
