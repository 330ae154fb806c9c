package ch.welnezo.feature.serp.presentation.viewmodel

import timber.log.Timber

/**
 * Logs a vehicle detail failure, with its throwable, at Timber debug level.
 */
internal object VehicleDetailErrorLogger : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.d(error)
    }
}
