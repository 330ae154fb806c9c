/*
 * Returns the libraries' shared default schedulers directly, with nothing cached or swapped here.
 * The legacy pair serves the rx.Observable streams of RxJava 1. The empty @Inject constructor lets
 * Dagger build it without a module method.
 */
package ch.welnezo.welnezo.shared.scheduler

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Maps each role to the default schedulers of RxJava/RxAndroid 2 and 1.
 */
class SchedulersProviderImpl @Inject constructor() : SchedulersProvider {
    override fun io(): Scheduler = Schedulers.io()
    override fun computation(): Scheduler = Schedulers.computation()
    override fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
    override fun legacyIO(): rx.Scheduler = rx.schedulers.Schedulers.io()
    override fun legacyMainThread(): rx.Scheduler = rx.android.schedulers.AndroidSchedulers.mainThread()
}
