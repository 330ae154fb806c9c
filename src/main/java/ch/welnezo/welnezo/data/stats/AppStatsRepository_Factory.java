/*
 * Dagger factory that builds a new AppStatsRepository from the data store provider on each get().
 * create just wraps the provider, and newInstance calls the constructor directly.
 */
package ch.welnezo.welnezo.data.stats;

import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppStatsRepository_Factory implements Factory<AppStatsRepository> {
  private final Provider<IDataStoreService> storeServiceProvider;

  public AppStatsRepository_Factory(Provider<IDataStoreService> storeServiceProvider) {
    this.storeServiceProvider = storeServiceProvider;
  }

  /**
   * Each call yields a fresh repository, so its cached banner date is not shared with other
   * instances.
   */
  @Override
  public AppStatsRepository get() {
    return newInstance(storeServiceProvider.get());
  }

  public static AppStatsRepository_Factory create(Provider<IDataStoreService> storeServiceProvider) {
    return new AppStatsRepository_Factory(storeServiceProvider);
  }

  public static AppStatsRepository newInstance(IDataStoreService storeService) {
    return new AppStatsRepository(storeService);
  }
}
