/*
 * Builds AppRatingLocalDataSource objects for injection: get() pulls a SharedPreferencesManager
 * from the held provider and passes it to newInstance, while create wraps a provider in a new
 * factory.
 */
package ch.welnezo.welnezo.data.apprating;

import ch.welnezo.welnezo.manager.SharedPreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingLocalDataSource_Factory implements Factory<AppRatingLocalDataSource> {
  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  public AppRatingLocalDataSource_Factory(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override
  public AppRatingLocalDataSource get() {
    // The provider is asked again on each call, so every call constructs a new data source;
    // whether the manager itself is shared depends on the provider.
    return newInstance(sharedPreferencesManagerProvider.get());
  }

  public static AppRatingLocalDataSource_Factory create(
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {
    return new AppRatingLocalDataSource_Factory(sharedPreferencesManagerProvider);
  }

  public static AppRatingLocalDataSource newInstance(
      SharedPreferencesManager sharedPreferencesManager) {
    return new AppRatingLocalDataSource(sharedPreferencesManager);
  }
}
