/*
 * Declares a javax.inject scope annotation that components and bindings can carry.
 */
package ch.welnezo.welnezo.dealersearch.services;

import javax.inject.Scope;

@Scope
public @interface DealerSearchScope {
}
