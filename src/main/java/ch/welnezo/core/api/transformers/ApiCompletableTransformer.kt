/*
 * Maps any upstream Completable failure into an ApiError through toApiError.
 */
package ch.welnezo.core.api.transformers

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.CompletableTransformer

class ApiCompletableTransformer : CompletableTransformer {
    override fun apply(upstream: Completable): CompletableSource {
        return upstream
            .onErrorResumeNext {
                Completable.error(it.toApiError())
            }
    }
}
