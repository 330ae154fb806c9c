/*
 * Builds `PushNotification` objects from FCM messages made up of only data fields and an optional
 * message id, and checks what they read from them. The checks cover the data fields, the parsed
 * vehicle ids, the payload and app version gates, and how the notification id is derived.
 */
package ch.welnezo.welnezo.pushnotification

import android.app.Application
import ch.welnezo.welnezo.shared.pushnotification.models.PushNotification
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * How an FCM message is read before AS24FirebaseMessagingService hands it to a command: the data
 * fields, the vehicle ids, and the app and payload version gates (the app is 4.4.6).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushPayloadTest {

    /**
     * A null message id leaves the message without one, to test the title-and-message fallback.
     */
    private fun push(data: Map<String, String>, messageId: String? = "m-1"): PushNotification {
        val builder = RemoteMessage.Builder("hub@fcm.example").setData(data)
        if (messageId != null) {
            builder.setMessageId(messageId)
        }
        return PushNotification(builder.build())
    }

    @Test
    fun dataFieldsAndIdsAreRead() {
        val push = push(mapOf(
            "pushtype" to "searchjob",
            "title" to "Neue Treffer",
            "message" to "3 neue Fahrzeuge",
            "ids" to "12, 34,x,56",
            "payloadversion" to "1.0"
        ))

        assertEquals("searchjob", push.pushType)
        assertEquals("Neue Treffer", push.title)
        assertEquals("3 neue Fahrzeuge", push.message)
        // From "12, 34,x,56": spaces around numbers are tolerated, and the entry that is not a
        // number is dropped.
        assertEquals(listOf(12, 34, 56), push.vehicleIds)
        assertTrue(push.isPayloadVersionValid("1.0"))
        // The payload version must equal the supported one, and a missing version fails as well.
        assertFalse(push(mapOf("payloadversion" to "2.0")).isPayloadVersionValid("1.0"))
        assertFalse(push(emptyMap()).isPayloadVersionValid("1.0"))
        // With no ids field, the list is empty rather than null.
        assertTrue(push(emptyMap()).vehicleIds.isEmpty())
    }

    @Test
    fun appVersionBoundsGateThePush() {
        // With no bounds, every app version passes.
        assertTrue(push(emptyMap()).isAppVersionValid)
        // Both bounds are inclusive: 4.4.6 passes when min and max are both 4.4.6.
        assertTrue(push(mapOf("minappversion" to "4.4.6", "maxappversion" to "4.4.6")).isAppVersionValid)
        assertTrue(push(mapOf("minappversion" to "4.0")).isAppVersionValid)
        assertFalse(push(mapOf("minappversion" to "4.5")).isAppVersionValid)
        assertFalse(push(mapOf("maxappversion" to "4.4.5")).isAppVersionValid)
        // A bound that cannot be parsed rejects the push.
        assertFalse(push(mapOf("minappversion" to "four")).isAppVersionValid)
    }

    @Test
    fun notificationIdFollowsTheMessageIdElseTitleAndMessage() {
        val data = mapOf("title" to "t", "message" to "m")
        // With a message id, the id alone decides: an extra ids field changes nothing.
        assertEquals(push(data, "a").getNotificationId(), push(data + ("ids" to "1"), "a").getNotificationId())
        assertNotEquals(push(data, "a").getNotificationId(), push(data, "b").getNotificationId())
        // Without a message id, equal title and message give equal ids, and a different message
        // gives a different one.
        assertEquals(push(data, null).getNotificationId(), push(data, null).getNotificationId())
        assertNotEquals(push(data, null).getNotificationId(), push(mapOf("title" to "t", "message" to "other"), null).getNotificationId())
    }
}
