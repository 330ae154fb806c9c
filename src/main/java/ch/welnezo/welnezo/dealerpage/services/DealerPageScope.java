/*
 * Custom injection scope annotation; SOURCE retention is enough because scopes are read at compile
 * time.
 */
package ch.welnezo.welnezo.dealerpage.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface DealerPageScope {
}
