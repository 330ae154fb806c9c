/*
 * Dagger scope: bindings that carry it share one instance within a component of the same scope,
 * and runtime retention keeps it visible to reflection.
 */
package ch.welnezo.welnezo.mylistings.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface MyListingScope {
}
