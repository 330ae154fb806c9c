/*
 * Gives one shared FirebaseMessaging whose token is always the fixed TOKEN, ready at once, not
 * fetched from Google.
 */
package ch.welnezo.welnezo

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.messaging.FirebaseMessaging
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow

/**
 * Stand-in for the Google push service, which gives a device its FCM token: this machine has no
 * Google Play services and reaches no Google host. Tests that need the device token run with
 * `@Config(shadows = [ShadowFirebaseMessaging::class])`; the app's own code then asks
 * `FirebaseMessaging.getInstance().token` as on a device and gets [TOKEN].
 */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {

    @Implementation
    fun getToken(): Task<String> = Tasks.forResult(TOKEN)

    companion object {
        const val TOKEN = "device-token-of-this-machine"

        private val messaging by lazy { Shadow.newInstanceOf(FirebaseMessaging::class.java) }

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging = messaging
    }
}
