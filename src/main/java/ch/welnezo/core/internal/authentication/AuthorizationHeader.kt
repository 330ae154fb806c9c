/*
 * Reads an AccessToken's Authorization header value. The JvmName keeps the two otherwise identical
 * JVM signatures in this file from clashing.
 */
package ch.welnezo.core.internal.authentication

import ch.welnezo.core.authentication.models.AccessToken

/**
 * The Authorization header value of a token, e.g. "Bearer abc".
 */
fun getAuthorizationHeader(accessToken: AccessToken): String = accessToken.authorizationHeader

@JvmName("authorizationHeaderOf")
fun AccessToken.getAuthorizationHeader(): String = authorizationHeader
