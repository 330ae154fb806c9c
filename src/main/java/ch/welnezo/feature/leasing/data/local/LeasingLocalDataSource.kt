/*
 * Stores and reads a user's leasing contact details by user id.
 */
package ch.welnezo.feature.leasing.data.local

import ch.welnezo.feature.leasing.data.models.LeasingUserInfo

interface LeasingLocalDataSource {
    fun saveUserInfo(userInfo: LeasingUserInfo)
    fun getUserInfo(userId: Int): LeasingUserInfo
}
