/*
 * Produces a SerpDao for Dagger by asking serpDatabaseProvider for a SerpDatabase and passing it
 * to the module's providesSerpDao. The database must be obtainable before the DAO can be built,
 * since it is resolved first on each get() call.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.data.local.database.SerpDao;
import ch.welnezo.feature.serp.data.local.database.SerpDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSerpDaoFactory implements Factory<SerpDao> {
  private final SearchResultPageModule module;

  private final Provider<SerpDatabase> serpDatabaseProvider;

  public SearchResultPageModule_ProvidesSerpDaoFactory(SearchResultPageModule module,
      Provider<SerpDatabase> serpDatabaseProvider) {
    this.module = module;
    this.serpDatabaseProvider = serpDatabaseProvider;
  }

  @Override
  public SerpDao get() {
    return providesSerpDao(module, serpDatabaseProvider.get());
  }

  public static SearchResultPageModule_ProvidesSerpDaoFactory create(SearchResultPageModule module,
      Provider<SerpDatabase> serpDatabaseProvider) {
    return new SearchResultPageModule_ProvidesSerpDaoFactory(module, serpDatabaseProvider);
  }

  public static SerpDao providesSerpDao(SearchResultPageModule instance, SerpDatabase database) {
    // The null check makes a null DAO from the module throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providesSerpDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
