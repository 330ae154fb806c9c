/*
 * Keeps leasing contact details as three separate strings in one named preferences store. Each key
 * includes the user id. Reading rebuilds the object from those same three keys.
 */
package ch.welnezo.feature.leasing.data.local

import ch.welnezo.core.PreferencesManager
import ch.welnezo.feature.leasing.data.models.LeasingUserInfo
import javax.inject.Inject

class LeasingLocalDataSourceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager
) : LeasingLocalDataSource {

    /**
     * For userId 42, the keys are requestUserName[42], requestUserPhone[42] and
     * requestUserEmail[42], so distinct users never share a key.
     */
    override fun saveUserInfo(userInfo: LeasingUserInfo) {
        preferencesManager.putString(
            PREFS_NAME,
            String.format(KEY_REQUEST_USER_NAME, userInfo.userId),
            userInfo.name
        )
        preferencesManager.putString(
            PREFS_NAME,
            String.format(KEY_REQUEST_USER_PHONE, userInfo.userId),
            userInfo.phone
        )
        preferencesManager.putString(
            PREFS_NAME,
            String.format(KEY_REQUEST_USER_EMAIL, userInfo.userId),
            userInfo.email
        )
    }

    /**
     * Each field is whatever getString returns for its key, so a field that was never saved takes
     * PreferencesManager's value for a missing key.
     */
    override fun getUserInfo(userId: Int) = LeasingUserInfo(
        userId = userId,
        name = preferencesManager.getString(PREFS_NAME, String.format(KEY_REQUEST_USER_NAME, userId)),
        phone = preferencesManager.getString(PREFS_NAME, String.format(KEY_REQUEST_USER_PHONE, userId)),
        email = preferencesManager.getString(PREFS_NAME, String.format(KEY_REQUEST_USER_EMAIL, userId))
    )

    companion object {
        private const val PREFS_NAME = "DealerLeasingPrefs"
        // String.format replaces %s with the user id, which makes these key templates rather than
        // complete keys.
        private const val KEY_REQUEST_USER_NAME = "requestUserName[%s]"
        private const val KEY_REQUEST_USER_PHONE = "requestUserPhone[%s]"
        private const val KEY_REQUEST_USER_EMAIL = "requestUserEmail[%s]"
    }
}
