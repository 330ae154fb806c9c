/*
 * Supplies the current Firebase Cloud Messaging token as an RxJava Single.
 */
package ch.welnezo.core.android.internal.notification

import io.reactivex.Single

internal interface FirebaseCloudMessageService {

    fun getFirebaseCloudMessageToken(): Single<String>
}
