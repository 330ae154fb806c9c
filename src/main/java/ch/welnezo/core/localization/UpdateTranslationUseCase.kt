/*
 * Contract for refreshing translations, reported as an RxJava Completable.
 */
package ch.welnezo.core.localization

import io.reactivex.Completable

interface UpdateTranslationUseCase {
    fun updateTranslation(): Completable
}
