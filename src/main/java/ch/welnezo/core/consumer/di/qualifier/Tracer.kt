/*
 * Declares a javax.inject qualifier annotation, kept in compiled classes, for telling injected
 * bindings apart.
 */
package ch.welnezo.core.consumer.di.qualifier

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class Tracer
