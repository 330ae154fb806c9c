/*
 * Contract for the device-side user store. Reads come back as Singles that fall back to empty
 * defaults, the login write is a Completable, and the property count write is a plain synchronous
 * call.
 */
package ch.welnezo.welnezo.data.users.local

import ch.welnezo.welnezo.domain.users.models.LoginInfo
import ch.welnezo.welnezo.domain.users.models.PropertyCount
import io.reactivex.Completable
import io.reactivex.Single

/**
 * The user data kept on the device: the last login and the property counts per user.
 */
interface UserLocalDataSource {

    /**
     * An empty LoginInfo when none is stored.
     */
    fun getLoginInfo(): Single<LoginInfo>

    fun saveLoginInfo(loginInfo: LoginInfo): Completable

    /**
     * Zero counts when none are stored for the user.
     */
    fun getPropertyCount(userId: Int): Single<PropertyCount>

    fun savePropertyCount(userId: Int, propertyCount: PropertyCount)
}
