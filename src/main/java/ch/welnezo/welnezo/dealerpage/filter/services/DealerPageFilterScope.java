package ch.welnezo.welnezo.dealerpage.filter.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation for the dealer page filter dagger component tree.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface DealerPageFilterScope {
}
