package ch.welnezo.welnezo.dealersearch

import android.content.Context
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.appevents.AppEventsLogger
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Test shadow of the Facebook app-event logger for the dealer job tests: the app never initializes
 * the Facebook SDK (its init provider and app id came from manifest merging, and a real init
 * reaches Facebook's servers), so the logger the tracking graph builds stays silent. Only the
 * members FacebookServiceImpl calls are shadowed.
 */
@Implements(AppEventsLogger::class)
class QuietAppEventsLogger {

    @Implementation
    protected fun __constructor__(context: Context, activityName: String?, accessToken: AccessToken?) = Unit

    @Implementation
    protected fun logEvent(eventName: String) = Unit

    @Implementation
    protected fun logEvent(eventName: String, parameters: Bundle?) = Unit
}
