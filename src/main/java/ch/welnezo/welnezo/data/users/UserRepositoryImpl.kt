/*
 * Fronts the user data. Login info and stored property counts are passed straight through to the
 * local source, while fetchUserPropertyCount chooses between the API and the stored counts by
 * asking IUserService who is signed in.
 */
package ch.welnezo.welnezo.data.users

import ch.welnezo.welnezo.data.users.local.UserLocalDataSource
import ch.welnezo.welnezo.data.users.remote.UserRemoteDataSource
import ch.welnezo.welnezo.domain.users.models.LoginInfo
import ch.welnezo.welnezo.domain.users.models.PropertyCount
import ch.welnezo.welnezo.domain.users.repositories.UserRepository
import ch.welnezo.welnezo.shared.user.services.IUserService
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Login info and property counts from the device; fresh property counts from the API.
 */
class UserRepositoryImpl(
    private val localDataSource: UserLocalDataSource,
    private val remoteDataSource: UserRemoteDataSource,
    private val userService: IUserService
) : UserRepository {

    override fun getLastLoginInfo(): Single<LoginInfo> = localDataSource.getLoginInfo()

    override fun saveLoginInfo(loginInfo: LoginInfo): Completable = localDataSource.saveLoginInfo(loginInfo)

    override fun getUserPropertyCount(userId: Int): Single<PropertyCount> = localDataSource.getPropertyCount(userId)

    /**
     * Writes synchronously and returns nothing; the local source only logs a failed write instead
     * of reporting it.
     */
    override fun saveUserPropertyCount(userId: Int, propertyCount: PropertyCount) =
        localDataSource.savePropertyCount(userId, propertyCount)

    /**
     * Only the signed-in user's counts can be fetched; for anyone else the stored ones are
     * returned.
     */
    override fun fetchUserPropertyCount(userId: Int): Single<PropertyCount> =
        if (userService.isLoggedIn() && userService.getAuthorizedUser()?.id == userId) {
            // For example, when signed in as user 7, fetching 7 calls the API, while fetching 8
            // reads the device copy, which is zero counts if none was stored. The fetched counts
            // are not saved here.
            remoteDataSource.getUserPropertyCount(userId)
        } else {
            localDataSource.getPropertyCount(userId)
        }
}
