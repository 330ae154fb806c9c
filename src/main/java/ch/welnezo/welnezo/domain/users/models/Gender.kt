/*
 * Gives the int values allowed where Gender is applied. SOURCE retention drops the annotation
 * after compiling, so callers only ever pass plain ints.
 */
package ch.welnezo.welnezo.domain.users.models

import androidx.annotation.IntDef
import ch.welnezo.welnezo.domain.users.models.Gender.Companion.COMPANY
import ch.welnezo.welnezo.domain.users.models.Gender.Companion.FEMALE
import ch.welnezo.welnezo.domain.users.models.Gender.Companion.MALE
import ch.welnezo.welnezo.domain.users.models.Gender.Companion.UNKNOWN

@IntDef(UNKNOWN, MALE, FEMALE, COMPANY)
@Retention(AnnotationRetention.SOURCE)
annotation class Gender {
    companion object {
        const val UNKNOWN = 0
        const val MALE = 1
        const val FEMALE = 2
        const val COMPANY = 3
    }
}
