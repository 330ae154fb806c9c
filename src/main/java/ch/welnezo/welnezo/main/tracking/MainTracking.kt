/*
 * Declares analytics events sent when main navigation destinations open.
 */
package ch.welnezo.welnezo.main.tracking

interface MainTracking {

    fun openFavorites(numberOfFavorite: Int)

    fun openNotification(numberOfNotificationJobs: Int)

    fun openInsertion()
}
