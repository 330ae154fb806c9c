/*
 * Declares storage for login info and property counts by user id. The use case calls get for its
 * first load, fetch for a refresh, and save without a returned stream.
 */
package ch.welnezo.welnezo.domain.users.repositories

import ch.welnezo.welnezo.domain.users.models.LoginInfo
import ch.welnezo.welnezo.domain.users.models.PropertyCount
import io.reactivex.Completable
import io.reactivex.Single

interface UserRepository {
    fun getLastLoginInfo(): Single<LoginInfo>
    fun saveLoginInfo(loginInfo: LoginInfo): Completable

    fun getUserPropertyCount(userId: Int): Single<PropertyCount>
    fun saveUserPropertyCount(userId: Int, propertyCount: PropertyCount)
    fun fetchUserPropertyCount(userId: Int): Single<PropertyCount>
}
