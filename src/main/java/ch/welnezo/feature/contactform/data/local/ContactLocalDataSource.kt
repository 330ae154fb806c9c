/*
 * Stores and loads a user's contact details, keyed by user id.
 */
package ch.welnezo.feature.contactform.data.local

import ch.welnezo.feature.contactform.data.models.ContactUserInfo

interface ContactLocalDataSource {
    fun saveUserInfo(userInfo: ContactUserInfo)
    fun getUserInfo(userId: Int): ContactUserInfo
}
