/*
 * Creates a GpsTracker from an Application taken from a provider. get() resolves the provider and
 * calls the constructor through newInstance, with no caching.
 */
package ch.welnezo.welnezo.shared.services;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GpsTracker_Factory implements Factory<GpsTracker> {
  private final Provider<Application> applicationProvider;

  public GpsTracker_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GpsTracker get() {
    // Each call builds a new tracker, which looks up the LocationManager again.
    return newInstance(applicationProvider.get());
  }

  public static GpsTracker_Factory create(Provider<Application> applicationProvider) {
    return new GpsTracker_Factory(applicationProvider);
  }

  public static GpsTracker newInstance(Application application) {
    return new GpsTracker(application);
  }
}
