/*
 * Keeps a single access token in memory and mirrors it into an encrypted preferences set so it
 * survives restarts. On construction the token is loaded from preferences, and any failure while
 * loading leaves it null. storeAccessToken updates the field first and then writes each token
 * field to disk. clearAccessToken drops both copies. Token strings go through encrypt/decrypt,
 * which pair AES under the injected key and IV with Base64 from EnvironmentService, so stored
 * values are Base64 text.
 */
package ch.welnezo.core.internal.authentication.datasource.local

import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.PreferencesManager
import ch.welnezo.core.authentication.models.AccessToken
import ch.welnezo.core.entities.AesKeySpec
import ch.welnezo.core.internal.authentication.models.AccessTokenDataModel
import ch.welnezo.core.internal.util.AesUtil
import java.util.Date
import javax.inject.Inject

internal class AuthenticationLocalDataSourceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager,
    private val environmentService: EnvironmentService,
    private val aesKeySpec: AesKeySpec
) : AuthenticationLocalDataSource {

    /**
     * In-memory copy that getAccessToken returns, so reads never touch preferences after
     * construction.
     */
    private var accessToken: AccessToken? = null

    /**
     * Any exception from loadFromDisk, such as a failed decrypt or Base64 decode, is swallowed and
     * the data source starts with no token.
     */
    init {
        accessToken = try {
            loadFromDisk()
        } catch (e: Exception) {
            null
        }
    }

    override fun getAccessToken(): AccessToken? = accessToken

    override fun storeAccessToken(accessToken: AccessToken) {
        this.accessToken = accessToken
        storeToDisk(accessToken)
    }

    /**
     * Clears the whole auth preferences set by name, not single keys, so every stored token field
     * goes at once.
     */
    override fun clearAccessToken() {
        accessToken = null
        preferencesManager.clear(PREFS_NAME)
    }

    /**
     * The three token strings are encrypted; the expiry is saved as epoch milliseconds, and
     * username and isTrusted are saved unchanged.
     */
    private fun storeToDisk(accessToken: AccessToken) {
        preferencesManager.putString(
            PREFS_NAME,
            KEY_ACCESS_TOKEN,
            encrypt(accessToken.accessToken)
        )
        preferencesManager.putString(
            PREFS_NAME,
            KEY_REFRESH_TOKEN,
            encrypt(accessToken.refreshToken)
        )
        preferencesManager.putString(
            PREFS_NAME,
            KEY_TOKEN_TYPE,
            encrypt(accessToken.tokenType)
        )
        preferencesManager.putLong(
            PREFS_NAME,
            KEY_EXPIRED_DATE,
            accessToken.expiredDate.time
        )
        preferencesManager.putString(
            PREFS_NAME,
            KEY_USER_NAME,
            accessToken.username
        )
        preferencesManager.putBoolean(
            PREFS_NAME,
            KEY_IS_TRUSTED,
            accessToken.isTrusted
        )
    }

    /**
     * Returns null unless all four string entries are present and non-blank; for example, a
     * missing refresh token makes the whole result null.
     */
    private fun loadFromDisk(): AccessTokenDataModel? {
        val encryptedAccessToken = preferencesManager.getString(PREFS_NAME, KEY_ACCESS_TOKEN)
        val encryptedRefreshToken = preferencesManager.getString(PREFS_NAME, KEY_REFRESH_TOKEN)
        val encryptedTokenType = preferencesManager.getString(PREFS_NAME, KEY_TOKEN_TYPE)
        val username = preferencesManager.getString(PREFS_NAME, KEY_USER_NAME)

        if (encryptedAccessToken.isNullOrBlank() ||
            encryptedRefreshToken.isNullOrBlank() ||
            encryptedTokenType.isNullOrBlank() ||
            username.isNullOrBlank()) {
            return null
        }

        // A missing expiry reads as 0L, giving Date(0), and a missing trust flag reads as false.
        return AccessTokenDataModel(
            tokenType = decrypt(encryptedTokenType),
            accessToken = decrypt(encryptedAccessToken),
            refreshToken = decrypt(encryptedRefreshToken),
            expiredDate = Date(preferencesManager.getLong(PREFS_NAME, KEY_EXPIRED_DATE, 0L)),
            username = username,
            isTrusted = preferencesManager.getBoolean(PREFS_NAME, KEY_IS_TRUSTED, false)
        )
    }

    /**
     * Output is Base64 text, so it can be kept as a preference string and fed back to decrypt.
     */
    private fun encrypt(plainText: String): String {
        val encrypted = AesUtil.encrypt(aesKeySpec.key, aesKeySpec.iv, plainText)
        return environmentService.encodeBase64ToString(encrypted)
    }

    /**
     * Reverses encrypt: Base64 decode first, then AES decrypt with the same key and IV.
     */
    private fun decrypt(encryptedText: String): String {
        val bytes = environmentService.decodeBase64(encryptedText)
        return AesUtil.decrypt(aesKeySpec.key, aesKeySpec.iv, bytes)
    }

    companion object {

        /**
         * Every key below is stored inside this one preferences set, which is what
         * clearAccessToken wipes.
         */
        const val PREFS_NAME = "ch.welneZo.prefs.auth"

        const val KEY_TOKEN_TYPE = "ch.welneZo.prefs.auth.tokenType"
        const val KEY_ACCESS_TOKEN = "ch.welneZo.prefs.auth.accessToken"
        const val KEY_REFRESH_TOKEN = "ch.welneZo.prefs.auth.refreshToken"
        const val KEY_EXPIRED_DATE = "ch.welneZo.prefs.auth.expiredDate"
        const val KEY_USER_NAME = "ch.welneZo.prefs.auth.username"
        const val KEY_IS_TRUSTED = "ch.welneZo.prefs.auth.isTrusted"

    }
}
