/*
 * Wraps the Firebase Messaging token Task in an RxJava Single. The Task's success, failure and
 * cancel callbacks become success or an error. Both error paths carry NotificationException code
 * 1. The token is requested only when the Single is subscribed.
 */
package ch.welnezo.core.android.internal.notification

import ch.welnezo.core.android.notification.NotificationException
import com.google.firebase.messaging.FirebaseMessaging
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

internal class FirebaseCloudMessageServiceImpl @Inject constructor() : FirebaseCloudMessageService {

    override fun getFirebaseCloudMessageToken(): Single<String> {
        Timber.d("registerFirebaseMessageService()")
        // Get token
        return Single.create { emitter ->
            FirebaseMessaging.getInstance().token.addOnSuccessListener {
                emitter.onSuccess(it)
                Timber.i("registerFirebaseMessageService: $it")
            }.addOnFailureListener {
                emitter.onError(NotificationException(1, it.localizedMessage, it))
            }.addOnCanceledListener {
                emitter.onError(NotificationException(1, "Operation has been cancelled"))
            }
        }
    }
}
