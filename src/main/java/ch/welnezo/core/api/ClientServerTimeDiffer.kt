/*
 * Process-wide singleton that stores the server clock minus the client clock, taken from a
 * response's Date header.
 */
package ch.welnezo.core.api

import kotlin.jvm.JvmStatic
import okhttp3.Response

object ClientServerTimeDiffer {
    var currentTimeDiff: Long = 0L
        private set

    @JvmStatic
    fun syncTimeDiffFromResponse(clientTime: Long, response: Response) {

        val serverDate = response.headers().getDate("Date")
        // A missing or unparsable header keeps the previous difference. For example, a server time
        // of 1000 and a client time of 400 give 600.
        if (serverDate != null) {
            currentTimeDiff = serverDate.time - clientTime
        }
    }
}
