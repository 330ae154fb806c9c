/*
 * Declares app rating checks, search counting, answer recording and a per-version reset.
 */
package ch.welnezo.shared.services

interface AppRatingService {
    val hasAppRating: Boolean
    val isAppRatingEnabled: Boolean
    fun increaseSearchCountTime()
    fun setAppRatingAnswered(isAnswered: Boolean)
    fun clearAppRating(currentAppVersion: String)
}
