package ch.welnezo.feature.serp.presentation.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * An RxJava Consumer of Throwable that logs a failure to get the sort option list at error level
 * through Timber.
 */
internal object SortOptionErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("Failed to get sort option list with error: $throwable")
    }
}
