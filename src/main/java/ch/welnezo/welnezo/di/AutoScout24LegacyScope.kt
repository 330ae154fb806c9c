/*
 * Dagger scope that ties bindings to one legacy component instance.
 */
package ch.welnezo.welnezo.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class AutoScout24LegacyScope
