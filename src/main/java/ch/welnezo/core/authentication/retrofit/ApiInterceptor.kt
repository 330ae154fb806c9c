/*
 * Adds device, language, client and authorization headers to every request passing through the
 * OkHttp chain. It first makes sure the access token is not expired, refreshing it through the
 * repository if needed. It then rebuilds the request and proceeds with it. header() replaces any
 * existing value of the same name, so these values override whatever the caller set.
 */
package ch.welnezo.core.authentication.retrofit

import ch.welnezo.core.authentication.AuthenticationRepository
import ch.welnezo.core.entities.ApiConfig
import ch.welnezo.core.internal.authentication.getAuthorizationHeader
import ch.welnezo.core.internal.authentication.isExpired
import ch.welnezo.core.localization.models.Language
import ch.welnezo.core.localization.repositories.LanguageRepository

import java.io.IOException

import javax.inject.Inject

import okhttp3.Interceptor
import okhttp3.Response

class ApiInterceptor @Inject internal constructor(
    private val apiConfig: ApiConfig,
    private val authenticationRepository: AuthenticationRepository,
    private val languageRepository: LanguageRepository
) : Interceptor {

    companion object {
        /**
         * Sent as the Accept header so the server answers with UTF-8 JSON.
         */
        const val HEADER_ACCEPT_VALUE = "application/json; charset=utf-8"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response =
        authenticationRepository.getAccessTokenOrDefault()
            .let { accessToken ->
                if (accessToken.isExpired) {
                    // The refreshed token is returned directly, so the outgoing request waits
                    // until the refresh finishes.
                    authenticationRepository.refreshAccessToken(accessToken)
                } else {
                    accessToken
                }
            }
            .let { accessToken ->
                chain.request()
                    .newBuilder()
                    .header("X-Udid", apiConfig.udid)
                    .header("Accept-Language", getCurrentIsoLanguage())
                    .header("User-Agent", apiConfig.userAgent)
                    .header("Accept", HEADER_ACCEPT_VALUE)
                    .header("Authorization", accessToken.getAuthorizationHeader())
                    .build()
            }
            .run { chain.proceed(this) }

    // Falls back to German when no language is set
    private fun getCurrentIsoLanguage() = languageRepository.currentLanguage?.isoCode
        ?: Language.German.isoCode
}
