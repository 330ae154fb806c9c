/*
 * Turns a Retrofit token response into an AccessTokenDataModel, and throws ApiError when the HTTP
 * call failed or carried no body. The expiry is counted from the server's Date header when there
 * is one, otherwise from the device clock. It is then moved earlier than the server's lifetime, so
 * the token counts as expired before it actually lapses.
 */
package ch.welnezo.core.internal.authentication.datasource.transformer

import ch.welnezo.core.entities.AuthConfig
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.internal.authentication.datasource.remote.models.AccessTokenResponse
import ch.welnezo.core.internal.authentication.models.AccessTokenDataModel
import java.util.Calendar
import javax.inject.Inject
import retrofit2.Response

class AccessTokenTransformerImpl @Inject constructor() : AccessTokenTransformer {
    companion object {
        private const val RESPONSE_HEADER_DATE = "Date"
        private const val SAFETY_EXPIRATION_OFFSET = 300
        private const val SAFETY_EXPIRATION_PERCENT = 0.9
    }

    override fun transform(authConfig: AuthConfig, username: String, response: Response<AccessTokenResponse>): AccessTokenDataModel {
        if (!response.isSuccessful) {
            throw ApiError(response.code(), "${response.code()} Error: ${response.message()}")
        }
        // A successful response can still have a null body, and that case is reported as its own
        // ApiError.
        val responseBody = response.body() ?: throw ApiError(-4)

        val tokenExpirationTime = Calendar.getInstance()
        val currentTime = response.headers().getDate(RESPONSE_HEADER_DATE)
        if (currentTime != null) {
            tokenExpirationTime.time = currentTime
        }
        // Let the token expire early: by a fixed offset, or at a share of its lifetime if it is too short
        var timeInSeconds = responseBody.expiresIn - SAFETY_EXPIRATION_OFFSET

        // Example: expiresIn 3600 gives 3300 seconds, while expiresIn 200 gives -100, so 90% is
        // used instead, which is 180 seconds.
        if (timeInSeconds <= 0) {
            timeInSeconds = (responseBody.expiresIn * SAFETY_EXPIRATION_PERCENT).toInt()
        }

        tokenExpirationTime.add(Calendar.SECOND, timeInSeconds)

        return AccessTokenDataModel(
            tokenType = responseBody.tokenType,
            accessToken = responseBody.accessToken,
            refreshToken = responseBody.refreshToken,
            expiredDate = tokenExpirationTime.time,
            username = username,
            isTrusted = username != authConfig.anonymousUsername
        )
    }
}
