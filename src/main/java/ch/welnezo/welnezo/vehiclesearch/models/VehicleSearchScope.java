/*
 * Declares a runtime-retained javax.inject scope annotation for vehicle search bindings.
 */
package ch.welnezo.welnezo.vehiclesearch.models;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface VehicleSearchScope {
}
