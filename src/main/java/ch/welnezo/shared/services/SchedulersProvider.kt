/*
 * Supplies the RxJava schedulers for main-thread, I/O and computation work.
 */
package ch.welnezo.shared.services

import io.reactivex.Scheduler

interface SchedulersProvider {
    fun mainThread(): Scheduler
    fun io(): Scheduler
    fun computation(): Scheduler
}
