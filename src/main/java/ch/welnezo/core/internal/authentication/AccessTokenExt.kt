/*
 * Extension members on AccessToken: the header value joins type and token, expiry compares against
 * now, and decodeUserId reads an id from the token's second dot-separated segment.
 */
package ch.welnezo.core.internal.authentication

import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.exceptions.InvalidTokenException
import java.util.Date
import java.util.regex.Pattern

internal val AccessToken.authorizationHeader: String
    get() = "$tokenType $accessToken"

internal val AccessToken.isExpired: Boolean
    get() = Date().after(expiredDate)

fun AccessToken.decodeUserId(base64Decoder: (String) -> ByteArray): Int {
    val tokens = accessToken.split(".")
    val data = base64Decoder(tokens[1])
    val payload = String(data, Charsets.UTF_8)

    // Only a quoted digit string after "id" matches; anything else ends in InvalidTokenException.
    val pattern = Pattern.compile("\"id\"[^\"]*:[^\"]*\"([0-9]+)\"")
    val matcher = pattern.matcher(payload)
    val userId = if (matcher.find()) {
        matcher.group(1)?.toInt()
    } else {
        null
    }
    return userId ?: throw InvalidTokenException()
}
