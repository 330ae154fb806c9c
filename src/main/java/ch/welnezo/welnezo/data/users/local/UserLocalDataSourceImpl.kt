/*
 * Implements the user store on top of IDataStoreService under one module name. Reads and the login
 * write are deferred into a Single or Completable and run on subscription, while the property
 * count write runs immediately. Counts are stored per user under keys built by keyOfPropertyCount.
 */
package ch.welnezo.welnezo.data.users.local

import ch.welnezo.welnezo.domain.users.models.LoginInfo
import ch.welnezo.welnezo.domain.users.models.PropertyCount
import ch.welnezo.welnezo.shared.services.IDataStoreService
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException
import timber.log.Timber

/**
 * Keeps the user data in the "User" book of the data store.
 */
class UserLocalDataSourceImpl(private val storeService: IDataStoreService) : UserLocalDataSource {

    override fun getLoginInfo(): Single<LoginInfo> = Single.fromCallable {
        // A missing entry comes back as null and is replaced by a new empty LoginInfo, so a first
        // launch gets a value rather than an error.
        storeService.get(MODULE, KEY_LOGIN_INFO, LoginInfo::class.java) ?: LoginInfo()
    }

    override fun saveLoginInfo(loginInfo: LoginInfo): Completable = Completable.fromAction {
        storeService.put(MODULE, KEY_LOGIN_INFO, loginInfo)
    }

    override fun getPropertyCount(userId: Int): Single<PropertyCount> = Single.fromCallable {
        storeService.get(MODULE, keyOfPropertyCount(userId), PropertyCount::class.java) ?: PropertyCount()
    }

    /**
     * A failed write is only logged.
     */
    override fun savePropertyCount(userId: Int, propertyCount: PropertyCount) {
        try {
            storeService.put(MODULE, keyOfPropertyCount(userId), propertyCount)
        } catch (e: IOException) {
            Timber.e(e)
        }
    }

    /**
     * For example, user 42 gives the key PropertyCount[42], so each user's counts live in their
     * own entry.
     */
    private fun keyOfPropertyCount(userId: Int) = "$KEY_PROPERTY_COUNT[$userId]"

    companion object {
        private const val MODULE = "User"
        private const val KEY_LOGIN_INFO = "LoginInfo"
        private const val KEY_PROPERTY_COUNT = "PropertyCount"
    }
}
