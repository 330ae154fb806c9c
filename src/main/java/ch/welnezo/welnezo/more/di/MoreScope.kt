/*
 * Scope marker: objects bound with it live as long as their MoreComponent instance.
 */
package ch.welnezo.welnezo.more.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class MoreScope
