/*
 * Builds a SerpLocalDataSource for Dagger from two dependencies, a SerpDao and a
 * SerializationService. Each one is taken from its own provider and passed to the module's
 * providesSerpLocalDataSource. get() resolves both on every call and keeps no result between
 * calls.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.data.local.SerpLocalDataSource;
import ch.welnezo.feature.serp.data.local.database.SerpDao;
import ch.welnezo.shared.services.SerializationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSerpLocalDataSourceFactory implements Factory<SerpLocalDataSource> {
  private final SearchResultPageModule module;

  private final Provider<SerpDao> serpDaoProvider;

  private final Provider<SerializationService> serializationServiceProvider;

  public SearchResultPageModule_ProvidesSerpLocalDataSourceFactory(SearchResultPageModule module,
      Provider<SerpDao> serpDaoProvider,
      Provider<SerializationService> serializationServiceProvider) {
    this.module = module;
    this.serpDaoProvider = serpDaoProvider;
    this.serializationServiceProvider = serializationServiceProvider;
  }

  @Override
  public SerpLocalDataSource get() {
    // Java evaluates arguments left to right, so the DAO is requested before the serialization
    // service. If the DAO provider throws, the serialization service is never requested.
    return providesSerpLocalDataSource(module, serpDaoProvider.get(), serializationServiceProvider.get());
  }

  public static SearchResultPageModule_ProvidesSerpLocalDataSourceFactory create(
      SearchResultPageModule module, Provider<SerpDao> serpDaoProvider,
      Provider<SerializationService> serializationServiceProvider) {
    return new SearchResultPageModule_ProvidesSerpLocalDataSourceFactory(module, serpDaoProvider, serializationServiceProvider);
  }

  public static SerpLocalDataSource providesSerpLocalDataSource(SearchResultPageModule instance,
      SerpDao serpDao, SerializationService serializationService) {
    // A null data source from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSerpLocalDataSource(serpDao, serializationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
