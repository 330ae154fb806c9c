/*
 * Limits UserState-annotated ints to 0, 1 and 3, leaving 2 unused. With no retention given, Kotlin
 * keeps this annotation at runtime.
 */
package ch.welnezo.welnezo.domain.users.models

import androidx.annotation.IntDef
import ch.welnezo.welnezo.domain.users.models.UserState.Companion.USER_ANONYMOUS
import ch.welnezo.welnezo.domain.users.models.UserState.Companion.USER_DEALER
import ch.welnezo.welnezo.domain.users.models.UserState.Companion.USER_PRIVATE

@IntDef(USER_ANONYMOUS, USER_DEALER, USER_PRIVATE)
annotation class UserState {
    companion object {
        const val USER_ANONYMOUS = 0
        const val USER_DEALER = 1
        const val USER_PRIVATE = 3
    }
}
