/*
 * Lets one injected provider serve both RxJava 2 code and the RxJava 1 streams, whose Scheduler is
 * a separate type.
 */
package ch.welnezo.welnezo.shared.scheduler

/**
 * The RxJava 2 schedulers of ch.welnezo.shared.services.SchedulersProvider, plus the RxJava 1
 * ones for the legacy streams.
 */
interface SchedulersProvider : ch.welnezo.shared.services.SchedulersProvider {
    fun legacyIO(): rx.Scheduler
    fun legacyMainThread(): rx.Scheduler
}
