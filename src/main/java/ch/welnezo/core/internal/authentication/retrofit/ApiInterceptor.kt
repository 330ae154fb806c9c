/*
 * Adds API version, device id, language, user agent, Accept and a freshly generated signature to
 * every outgoing request. It then attaches an Authorization header from the repository's token,
 * refreshing the token first if it has expired. After the call it passes the start time and the
 * response to ClientServerTimeDiffer, whose stored time difference goes into the signatures of
 * later requests.
 */
package ch.welnezo.core.internal.authentication.retrofit

import ch.welnezo.core.api.ClientServerTimeDiffer
import ch.welnezo.core.api.security.BureaucratSignatureGenerator
import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.exceptions.ApiError
import ch.welnezo.core.internal.authentication.getAuthorizationHeader
import ch.welnezo.core.internal.authentication.isExpired
import ch.welnezo.core.internal.domain.repositories.LanguageRepository
import ch.welnezo.core.localization.models.Language
import java.io.IOException
import java.util.UUID
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor @Inject internal constructor(
    private val apiConfig: ApiConfig,
    private val authenticationRepository: AuthenticationRepository,
    private val languageRepository: LanguageRepository,
    private val signatureGenerator: BureaucratSignatureGenerator
) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Each signature gets a new random UUID and the current time, along with the stored
        // client-server time difference.
        val signature = signatureGenerator.generateSignature(
            apiConfig.bureaucratSecretKey,
            UUID.randomUUID().toString(),
            System.currentTimeMillis(),
            ClientServerTimeDiffer.currentTimeDiff
        )

        val request = chain.request().newBuilder()
            .header(HEADER_API_VERSION, apiConfig.apiVersion)
            .header(HEADER_UDID, apiConfig.udid)
            .header(HEADER_LANGUAGE, getCurrentIsoLanguage())
            .header(HEADER_USER_AGENT, apiConfig.userAgent)
            .header(HEADER_ACCEPT, HEADER_ACCEPT_VALUE)
            .header(HEADER_SIGNATURE, signature)

        try {
            var token = authenticationRepository.getAccessTokenOrDefault()
            if (token.isExpired) {
                token = authenticationRepository.refreshAccessToken(token)
            }

            request.header(HEADER_AUTHORIZATION, getAuthorizationHeader(token))
        } catch (ex: ApiError) {
            if (apiConfig.isLoggingEnabled) ex.printStackTrace()
        }

        // Taken just before proceeding, so the time-difference sync can measure from when the
        // request left.
        val startTime = System.currentTimeMillis()
        val response = chain.proceed(request.build())

        ClientServerTimeDiffer.syncTimeDiffFromResponse(startTime, response)

        return response
    }

    private fun getCurrentIsoLanguage(): String {
        val language = languageRepository.currentLanguage
        // Falls back to German when no language is set or its ISO code is null.
        return if (language?.isoCode != null) language.isoCode else Language.German.isoCode
    }

    companion object {
        private const val HEADER_ACCEPT_VALUE = "application/json; charset=utf-8"
    }
}
