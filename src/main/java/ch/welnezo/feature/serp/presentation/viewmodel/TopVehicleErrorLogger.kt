package ch.welnezo.feature.serp.presentation.viewmodel

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * An RxJava Consumer of Throwable that logs a failure to get the top vehicle list at error level
 * through Timber.
 */
internal object TopVehicleErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e("Failed to get top vehicle list with error: $throwable")
    }
}
