/*
 * Wraps suspending calls so that exceptions come back as values instead of being thrown. The two
 * executeForResult functions return Resource.Success or Resource.Error, and the second one can
 * pass the caught exception through a transformer first. execute does the same for Unit work,
 * reporting Completed or Failed.
 */
@file:JvmName("CoroutineExtensionsKt")

package ch.welnezo.core.consumer.exts

import ch.welnezo.core.consumer.CompletableResource
import ch.welnezo.core.consumer.Resource

suspend fun <T : Any> executeForResult(func: suspend () -> T): Resource<T> =
    try {
        Resource.Success(func())
    } catch (e: Exception) {
        Resource.Error(e)
    }

/**
 * For a call given only func, Kotlin picks the overload above because it has no defaulted
 * parameters, so this version runs only when errorTransformer is passed.
 */
suspend fun <T : Any> executeForResult(
    func: suspend () -> T,
    errorTransformer: suspend (Throwable) -> Throwable = { it },
): Resource<T> =
    try {
        Resource.Success(func())
    } catch (e: Exception) {
        Resource.Error(errorTransformer(e))
    }

suspend fun execute(func: suspend () -> Unit): CompletableResource =
    try {
        func()
        CompletableResource.Completed
    } catch (e: Exception) {
        CompletableResource.Failed(e)
    }
