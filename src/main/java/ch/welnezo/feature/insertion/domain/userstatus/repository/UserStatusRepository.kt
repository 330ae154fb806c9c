/*
 * Abstracts where the user status comes from; callers receive one RxJava Single.
 */
package ch.welnezo.feature.insertion.domain.userstatus.repository

import ch.welnezo.feature.insertion.domain.userstatus.UserStatus
import io.reactivex.Single

interface UserStatusRepository {
    fun getUserStatus(): Single<UserStatus>
}
