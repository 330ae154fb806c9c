/*
 * Adds the fixed client headers and a Basic Authorization header built from the configured auth
 * token, without using the token repository, language or signature. Because header() replaces
 * values, any existing Authorization header is overwritten.
 */
package ch.welnezo.core.internal.authentication.retrofit

import ch.welnezo.core.entities.ApiConfig
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class AuthenticationInterceptor(private val apiConfig: ApiConfig) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newBuilder = request.newBuilder()
        newBuilder
            .header(HEADER_ACCEPT, "application/json; charset=utf-8")
            .header(HEADER_UDID, apiConfig.udid)
            .header(HEADER_USER_AGENT, apiConfig.userAgent)
            .header(HEADER_AUTHORIZATION, "Basic ${apiConfig.authConfig.authToken}")
        return chain.proceed(newBuilder.build())
    }
}
