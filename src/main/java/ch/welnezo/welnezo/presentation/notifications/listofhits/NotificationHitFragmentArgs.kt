/*
 * Holds one navigation flag, whether the screen was opened from a message, and moves it into and
 * out of a Bundle; both directions must use the same key for the value to round-trip.
 */
package ch.welnezo.welnezo.presentation.notifications.listofhits

import android.os.Bundle
import androidx.navigation.NavArgs

data class NotificationHitFragmentArgs(
  val extraNotificationFromMessage: Boolean = false
) : NavArgs {

  @Suppress("DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("extra.notification.fromMessage", this.extraNotificationFromMessage)
    return result
  }

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): NotificationHitFragmentArgs {
      bundle.classLoader = NotificationHitFragmentArgs::class.java.classLoader
      val __extraNotificationFromMessage : Boolean
      // A Bundle that lacks the key yields false, the same as the constructor default.
      if (bundle.containsKey("extra.notification.fromMessage")) {
        __extraNotificationFromMessage = bundle.getBoolean("extra.notification.fromMessage")
      } else {
        __extraNotificationFromMessage = false
      }
      return NotificationHitFragmentArgs(__extraNotificationFromMessage)
    }
  }
}
