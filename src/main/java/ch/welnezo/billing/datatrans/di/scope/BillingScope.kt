/*
 * Dagger scope: bindings marked with it are created once per BillingComponent.
 */
package ch.welnezo.billing.datatrans.di.scope

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BillingScope
