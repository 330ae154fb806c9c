/*
 * Pairs an asynchronous setup that emits one token string with a synchronous read that may return
 * null.
 */
package ch.welnezo.core.android.notification

import io.reactivex.Single

interface NotificationUseCase {
    fun setupAndGetToken(): Single<String>
    fun getCurrentToken() : String?
}
