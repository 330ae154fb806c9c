/*
 * Runtime-retained injection scope; bindings marked with it share one instance within their scoped
 * component.
 */
package ch.welnezo.welnezo.shared.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.RUNTIME)
public @interface SearchResultScope {
}
