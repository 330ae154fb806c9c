/*
 * Qualifier annotation that picks out the default-dispatcher binding among same-typed injectable
 * values.
 */
package ch.welnezo.core.di.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
