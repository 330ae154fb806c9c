/*
 * Custom Dagger scope annotation; SOURCE retention keeps it out of compiled class files.
 */
package ch.welnezo.welnezo.dealerresult.services;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.SOURCE)
public @interface DealerResultScope {}
