package ch.welnezo.shared.reactivex

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Single

import java.util.concurrent.TimeUnit

/**
 * Delays success so it arrives no earlier than time after subscription; an error passes through
 * undelayed.
 */
fun <T : Any> Single<T>.throttleSuccess(time: Long, timeUnit: TimeUnit): Single<T> {
    var startTime = System.currentTimeMillis()
    return doOnSubscribe {
        startTime = System.currentTimeMillis()
    }.flatMap { value ->
        val end = System.currentTimeMillis()
        // With time 2 seconds and a result after 500 ms, delay is 2000 - 500 = 1500 ms.
        val delay = timeUnit.toMillis(time) - (end - startTime)
        when {
            delay > 0 -> Single.just(value).delay(delay, TimeUnit.MILLISECONDS)
            else      -> Single.just(value)
        }
    }
}

/**
 * Throttle the completion of the current [Completable] so that it is dispatched no earlier than
 * [time] [timeUnit]'s after subscription.
 *
 * Example:
 * ```
 * fun main() {
 *     val source = Completable
 *         .complete()
 *         .throttleComplete(2, TimeUnit.SECONDS)
 *         .blockingSubscribe(
 *             { println("hello world") },
 *             { println(it) }
 *         )
 * }
 * ```
 *
 * Using this method, it will print out 'hello world' after two seconds have passed.
 */
fun Completable.throttleComplete(time: Long, timeUnit: TimeUnit) : Completable {
    // Reset on every subscribe, so each subscription measures from its own start; the shared
    // variable is overwritten when subscriptions overlap.
    var startTime = System.currentTimeMillis()
    return doOnSubscribe {
        startTime = System.currentTimeMillis()
    }.andThen(CompletableSource { subscriber ->
        val end = System.currentTimeMillis()
        // Measured when the upstream completes, so only the remainder of the interval is waited.
        val delay = timeUnit.toMillis(time) - (end - startTime)
        println("amplitude - start delay ${delay} ")
        if (delay > 0) {
            Completable.timer(delay, TimeUnit.MILLISECONDS).subscribe(subscriber::onComplete)
        } else subscriber.onComplete()
    })
}
