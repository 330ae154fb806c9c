/*
 * Dagger scope: bindings marked with it exist once per ConsumerComponent.
 */
package ch.welnezo.core.consumer.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ConsumerScope
