/*
 * Scope annotation for bindings that live as long as a CoreAndroidComponent instance.
 */
package ch.welnezo.core.android.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreAndroidScope
