/*
 * Qualifier for the unconfined-dispatcher binding; binary retention keeps it out of runtime
 * reflection.
 */
package ch.welnezo.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class UnconfinedDispatcher
