/*
 * Holds app-rating state: search count, answer flag and time, last version name, and a reset.
 */
package ch.welnezo.welnezo.domain.common.usecase

interface AppRatingRepository {

    var searchCountTime: Int

    var isAnswered: Boolean

    var dateAnswered: Long

    var lastAppVersionName: String

    fun resetKeepDateAnswered()
}
