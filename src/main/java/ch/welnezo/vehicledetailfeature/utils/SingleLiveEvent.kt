/*
 * A MutableLiveData that delivers each set value at most once. setValue raises a pending flag, and
 * the wrapping observer forwards a change only if it can atomically clear that flag. A stored
 * value that is redelivered to a re-attached observer is therefore dropped.
 */
package ch.welnezo.vehicledetailfeature.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {
    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // With several observers, only the first one to clear the flag receives the value, and the
        // rest are skipped.
        if (hasActiveObservers()) {
            Timber.w("SingleLiveEvent Multiple observers registered but only one will be notified of changes.")
        }

        // Observe the internal MutableLiveData
        super.observe(owner, Observer<T> { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    public override fun setValue(t: T?) {
        // The flag must be set before super.setValue, because that call dispatches to active
        // observers right away.
        pending.set(true)
        super.setValue(t)
    }

    /** Used for cases where T is Void, to make calls cleaner.  */
    @MainThread
    fun call() {
        // Goes through setValue, so it raises the pending flag and notifies observers with null.
        value = null
    }
}
