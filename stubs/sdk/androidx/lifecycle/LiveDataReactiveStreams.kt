// Stand-in for androidx.lifecycle's toLiveData (lifecycle-reactivestreams-ktx), served only in a
// version that breaks the lifecycle 2.3 set. Only the Publisher-to-LiveData extension.
@file:JvmName("LiveDataReactiveStreamsStandIn")

package androidx.lifecycle

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.atomic.AtomicReference
import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

/**
 * A LiveData that subscribes to the publisher while it has active observers and cancels the
 * subscription when it has none. Errors are not turned into values: they are rethrown on the main
 * thread.
 */
fun <T> Publisher<T>.toLiveData(): LiveData<T> = PublisherLiveData(this)

private class PublisherLiveData<T>(private val publisher: Publisher<T>) : LiveData<T>() {
    private val subscriber = AtomicReference<LiveDataSubscriber>()

    override fun onActive() {
        super.onActive()
        val s = LiveDataSubscriber()
        subscriber.set(s)
        publisher.subscribe(s)
    }

    override fun onInactive() {
        super.onInactive()
        subscriber.getAndSet(null)?.cancelSubscription()
    }

    inner class LiveDataSubscriber : AtomicReference<Subscription>(), Subscriber<T> {
        override fun onSubscribe(s: Subscription) {
            if (compareAndSet(null, s)) {
                s.request(Long.MAX_VALUE)
            } else {
                s.cancel()
            }
        }

        override fun onNext(item: T) {
            postValue(item)
        }

        override fun onError(ex: Throwable) {
            subscriber.compareAndSet(this, null)
            ArchTaskExecutor.getInstance().executeOnMainThread {
                // Worded unlike the library's message, which asks that publisher errors be handled
                // upstream and propagated as state; the cause and the main-thread rethrow match.
                throw RuntimeException("LiveData does not handle errors; handle them upstream", ex)
            }
        }

        override fun onComplete() {
            subscriber.compareAndSet(this, null)
        }

        fun cancelSubscription() {
            get()?.cancel()
        }
    }
}
