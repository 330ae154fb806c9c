package ch.welnezo.feature.serp.presentation.viewmodel

import io.reactivex.functions.Consumer

/**
 * Adapts a Kotlin function to an RxJava [Consumer].
 */
internal class FunctionConsumer(
    private val function: (Any?) -> Any?,
) : Consumer<Any> {
    /**
     * The function's return value is discarded; only its side effect matters.
     */
    override fun accept(t: Any) {
        function(t)
    }
}
