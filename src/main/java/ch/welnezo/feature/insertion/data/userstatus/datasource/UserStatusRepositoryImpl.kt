/*
 * Implements UserStatusRepository by handing getUserStatus straight to the remote data source and
 * returning its Single unchanged, so results, errors and threading all come from that source.
 */
package ch.welnezo.feature.insertion.data.userstatus.datasource

import ch.welnezo.feature.insertion.data.userstatus.datasource.remote.UserStatusRemoteDataSource
import ch.welnezo.feature.insertion.domain.userstatus.UserStatus
import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository

import io.reactivex.Single

class UserStatusRepositoryImpl(
        private val remoteDataSource: UserStatusRemoteDataSource
) : UserStatusRepository {
    override fun getUserStatus(): Single<UserStatus> {
        return remoteDataSource.getUserStatus()
    }
}
