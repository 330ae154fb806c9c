/*
 * Outcome of a task that yields no value: Completed, or Failed carrying the error.
 */
package ch.welnezo.core.consumer

sealed class CompletableResource {
    object Completed : CompletableResource()
    data class Failed(val error: Throwable) : CompletableResource()
}
