/*
 * Contract for fetching the current UserStatus remotely as a Single.
 */
package ch.welnezo.feature.insertion.data.userstatus.datasource.remote

import ch.welnezo.feature.insertion.domain.userstatus.UserStatus

import io.reactivex.Single

interface UserStatusRemoteDataSource {
    fun getUserStatus(): Single<UserStatus>
}
