/*
 * Exposes the app-rating store as repository properties. Every get and set goes straight to
 * AppRatingLocalDataSource, so each access reads or writes preferences and nothing is cached here.
 */
package ch.welnezo.welnezo.data.apprating

import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository

class AppRatingRepositoryImpl(private val appRatingStore: AppRatingLocalDataSource) : AppRatingRepository {

    override var lastAppVersionName: String
        get() = appRatingStore.getLastAppVersionName()
        set(version) = appRatingStore.setLastAppVersionName(version)

    override var searchCountTime: Int
        get() = appRatingStore.getSearchCountTime()
        set(count) = appRatingStore.setSearchCountTime(count)

    override var isAnswered: Boolean
        get() = appRatingStore.isAnswered()
        set(answered) = appRatingStore.setAnswered(answered)

    override var dateAnswered: Long
        get() = appRatingStore.getDateAnswered()
        set(currentTimeMillis) = appRatingStore.setDateAnswered(currentTimeMillis)

    /**
     * Resets the search count, the version name and the answered flag, but keeps dateAnswered.
     */
    override fun resetKeepDateAnswered() {
        appRatingStore.resetAppRatingSharedPrefKeepDateAnswered()
    }
}
