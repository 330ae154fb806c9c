/*
 * Passes the repository's user status stream through unchanged, with no mapping, caching or error
 * handling.
 */
package ch.welnezo.feature.insertion.domain.userstatus

import ch.welnezo.feature.insertion.domain.userstatus.repository.UserStatusRepository
import io.reactivex.Single

class UserStatusUseCase(
    private val repository: UserStatusRepository
) {
    fun getUserStatus(): Single<UserStatus> = repository.getUserStatus()
}
