/*
 * Header names shared by both interceptors and ApiAuthenticator, each set with header(), which
 * replaces earlier values.
 */
package ch.welnezo.core.internal.authentication.retrofit

const val HEADER_API_VERSION = "X-Api-Version"
const val HEADER_AUTHORIZATION = "Authorization"
const val HEADER_LANGUAGE = "Accept-Language"
const val HEADER_UDID = "X-Udid"
const val HEADER_ACCEPT = "Accept"
const val HEADER_USER_AGENT = "User-Agent"
const val HEADER_SIGNATURE = "signature"
