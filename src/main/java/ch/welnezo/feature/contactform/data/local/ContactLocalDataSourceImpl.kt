/*
 * Keeps a user's name, phone and email in one preferences file, each under its own key built from
 * the user id. For example, user 42 gets "requestUserName[42]", "requestUserPhone[42]" and
 * "requestUserEmail[42]". Because of this, details for different ids never overwrite each other,
 * while saving again for the same id replaces the earlier values. Loading reads the three keys
 * back for the given id.
 */
package ch.welnezo.feature.contactform.data.local

import ch.welnezo.core.PreferencesManager
import ch.welnezo.feature.contactform.data.models.ContactUserInfo
import javax.inject.Inject

class ContactLocalDataSourceImpl @Inject constructor(
    private val preferencesManager: PreferencesManager
) : ContactLocalDataSource {

    /**
     * Writes the three fields as separate calls, so the values are not stored together as one
     * atomic record.
     */
    override fun saveUserInfo(userInfo: ContactUserInfo) {
        preferencesManager.putString(
            PREFS_NAME,
            KEY_REQUEST_USER_NAME.format(userInfo.userId),
            userInfo.name
        )
        preferencesManager.putString(
            PREFS_NAME,
            KEY_REQUEST_USER_PHONE.format(userInfo.userId),
            userInfo.phone
        )
        preferencesManager.putString(
            PREFS_NAME,
            KEY_REQUEST_USER_EMAIL.format(userInfo.userId),
            userInfo.email
        )
    }

    /**
     * Builds the result from the id it was asked for, not from any stored id, and gives each field
     * whatever getString returns for its key.
     */
    override fun getUserInfo(userId: Int): ContactUserInfo {
        return ContactUserInfo(
            userId = userId,
            name = preferencesManager.getString(PREFS_NAME, KEY_REQUEST_USER_NAME.format(userId)),
            phone = preferencesManager.getString(PREFS_NAME, KEY_REQUEST_USER_PHONE.format(userId)),
            email = preferencesManager.getString(PREFS_NAME, KEY_REQUEST_USER_EMAIL.format(userId))
        )
    }

    companion object {
        private const val PREFS_NAME = "DealerContactPrefs"
        /**
         * The %s placeholder takes the user id, so every field key is specific to one user.
         */
        private const val KEY_REQUEST_USER_NAME = "requestUserName[%s]"
        private const val KEY_REQUEST_USER_PHONE = "requestUserPhone[%s]"
        private const val KEY_REQUEST_USER_EMAIL = "requestUserEmail[%s]"
    }
}
