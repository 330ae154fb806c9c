package ch.welnezo.welnezo.deeplink.detail.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * All classes within dependency graph of this Scope will have same object instance.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface VehicleDeepLinkDetailScope {
}
