/*
 * Creates a SharedPreferencesManager from the Application given by its provider; every get builds
 * a new manager, and newInstance lets callers pass the Application directly.
 */
package ch.welnezo.welnezo.manager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedPreferencesManager_Factory implements Factory<SharedPreferencesManager> {
  private final Provider<Application> applicationProvider;

  public SharedPreferencesManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferencesManager get() {
    // No caching here: sharing one manager is left to whoever holds this factory.
    return newInstance(applicationProvider.get());
  }

  public static SharedPreferencesManager_Factory create(Provider<Application> applicationProvider) {
    return new SharedPreferencesManager_Factory(applicationProvider);
  }

  public static SharedPreferencesManager newInstance(Application application) {
    return new SharedPreferencesManager(application);
  }
}
