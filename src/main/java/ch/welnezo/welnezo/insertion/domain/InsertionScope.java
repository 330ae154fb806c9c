/*
 * Runtime-retained scope annotation; bindings marked with it are made once per component that
 * carries it.
 */
package ch.welnezo.welnezo.insertion.domain;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface InsertionScope {}
