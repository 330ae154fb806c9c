/*
 * Builds AppRatingServiceImpl objects for a Dagger graph. get takes a PreferencesManager from the
 * provider on every call and passes it to newInstance, which calls the constructor.
 */
package ch.welnezo.shared.services;

import ch.welnezo.core.PreferencesManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingServiceImpl_Factory implements Factory<AppRatingServiceImpl> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AppRatingServiceImpl_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AppRatingServiceImpl get() {
    // A new AppRatingServiceImpl is built on every call. A single shared instance can only come
    // from scoping applied around this factory.
    return newInstance(preferencesManagerProvider.get());
  }

  public static AppRatingServiceImpl_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AppRatingServiceImpl_Factory(preferencesManagerProvider);
  }

  public static AppRatingServiceImpl newInstance(PreferencesManager preferencesManager) {
    return new AppRatingServiceImpl(preferencesManager);
  }
}
