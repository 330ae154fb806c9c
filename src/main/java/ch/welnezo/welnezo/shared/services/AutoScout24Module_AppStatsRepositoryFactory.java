/*
 * Dagger factory that builds an AppStatsRepository on demand. get() pulls the data store from its
 * provider at call time and passes it through the static helper to the module's appStatsRepository
 * method. The helper rejects a null result. create() is the wiring entry point, and the static
 * helper lets callers that already hold a data store skip the Provider. Nothing is cached here, so
 * each get() calls the module again.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.data.stats.AppStatsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AutoScout24Module_AppStatsRepositoryFactory implements Factory<AppStatsRepository> {
  private final AutoScout24Module module;

  private final Provider<IDataStoreService> dataStoreServiceProvider;

  public AutoScout24Module_AppStatsRepositoryFactory(AutoScout24Module module, Provider<IDataStoreService> dataStoreServiceProvider) {
    this.module = module;
    this.dataStoreServiceProvider = dataStoreServiceProvider;
  }

  @Override
  public AppStatsRepository get() {
    return appStatsRepository(module, dataStoreServiceProvider.get());
  }

  public static AutoScout24Module_AppStatsRepositoryFactory create(AutoScout24Module module, Provider<IDataStoreService> dataStoreServiceProvider) {
    return new AutoScout24Module_AppStatsRepositoryFactory(module, dataStoreServiceProvider);
  }

  public static AppStatsRepository appStatsRepository(AutoScout24Module instance, IDataStoreService dataStoreService) {
    return Preconditions.checkNotNull(instance.appStatsRepository(dataStoreService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
