/*
 * Defines a Dagger scope annotation, kept at runtime retention, for vehicle detail bindings.
 */
package ch.welnezo.vehicledetailfeature.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class VehicleDetailScope
