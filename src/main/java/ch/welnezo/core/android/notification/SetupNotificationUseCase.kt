/*
 * Declares one setup action that signals only completion or an error.
 */
package ch.welnezo.core.android.notification

import io.reactivex.Completable

interface SetupNotificationUseCase {
    fun setupNotification(): Completable
}
