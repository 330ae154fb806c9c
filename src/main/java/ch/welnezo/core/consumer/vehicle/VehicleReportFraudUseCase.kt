/*
 * Turns a fraud-report URL into one that carries the user's security token, bridging the token
 * stream from the user service into a suspending call.
 */
package ch.welnezo.core.consumer.vehicle

import ch.welnezo.welnezo.shared.services.StringUtil
import ch.welnezo.welnezo.shared.user.services.IUserService

import javax.inject.Inject

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class VehicleReportFraudUseCase @Inject constructor(
    private val userService: IUserService
) {

    suspend fun getReportURL(fraudURL: String): String = suspendCoroutine { continuation ->
        try {
            // The continuation resumes from inside the subscriber, so the call stays suspended
            // until the token source emits.
            userService.securityToken.subscribe { securityToken ->
                when {
                    // An empty URL yields an empty string whatever the token is.
                    fraudURL.isEmpty() -> continuation.resume("")

                    // With a null or empty token, the URL is returned unchanged.
                    securityToken.isNullOrEmpty() -> continuation.resume(fraudURL)

                    else -> {
                        // The token is handed to StringUtil.update under the name apisec.
                        val url = StringUtil.update(fraudURL, "apisec", securityToken)
                        continuation.resume(url)
                    }
                }
            }
        } catch (exception: RuntimeException) {
            continuation.resumeWithException(exception)
        }
    }
}
