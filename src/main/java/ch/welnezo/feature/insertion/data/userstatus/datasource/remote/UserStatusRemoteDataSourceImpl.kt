/*
 * Fetches the status through UserStatusApi, passes the Single through ApiSingleTransformer, then
 * turns the result field of what it emits into a UserStatus with UserStatus.findUserStatus.
 */
package ch.welnezo.feature.insertion.data.userstatus.datasource.remote

import ch.welnezo.core.api.transformers.ApiSingleTransformer
import ch.welnezo.feature.insertion.domain.userstatus.UserStatus

import io.reactivex.Single

class UserStatusRemoteDataSourceImpl(
        private val userStatusApi: UserStatusApi
) : UserStatusRemoteDataSource {
    override fun getUserStatus(): Single<UserStatus> {
        return userStatusApi.getUserStatus()
                .compose(ApiSingleTransformer())
                .map {
                    UserStatus.findUserStatus(it.result)
                }
    }
}
