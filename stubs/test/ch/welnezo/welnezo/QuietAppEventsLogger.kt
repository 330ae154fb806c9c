/*
 * The constructor and both logEvent calls do nothing here; no event is queued or sent.
 */
package ch.welnezo.welnezo

import android.content.Context
import android.os.Bundle
import com.facebook.AccessToken
import com.facebook.appevents.AppEventsLogger
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stand-in for Facebook's app-event logging in the job tests (`@Config(shadows = [...])`): the
 * events that the app's tracking logs would go to Facebook's servers, which no test reaches, so the
 * logger keeps them nowhere. Only the members that FacebookServiceImpl calls are shadowed.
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
