/*
 * Qualifier that selects the IO-dispatcher binding when several bindings share one type.
 */
package ch.welnezo.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IODispatcher
