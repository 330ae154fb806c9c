/*
 * Supplies a SearchJobDao by resolving the ConsumerDatabase provider and passing that database to
 * DatabaseModule.providesSearchJobDao. The DAO can only be built once the database binding can be
 * resolved, and each get() resolves it anew.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.internal.db.ConsumerDatabase;
import ch.welnezo.core.consumer.internal.searchjob.data.local.SearchJobDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesSearchJobDaoFactory implements Factory<SearchJobDao> {
  private final DatabaseModule module;

  private final Provider<ConsumerDatabase> consumerDatabaseProvider;

  public DatabaseModule_ProvidesSearchJobDaoFactory(DatabaseModule module,
      Provider<ConsumerDatabase> consumerDatabaseProvider) {
    this.module = module;
    this.consumerDatabaseProvider = consumerDatabaseProvider;
  }

  @Override
  public SearchJobDao get() {
    // The database is resolved before the module method runs, so any failure in building it
    // surfaces here, ahead of the DAO lookup.
    return providesSearchJobDao(module, consumerDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesSearchJobDaoFactory create(DatabaseModule module,
      Provider<ConsumerDatabase> consumerDatabaseProvider) {
    return new DatabaseModule_ProvidesSearchJobDaoFactory(module, consumerDatabaseProvider);
  }

  public static SearchJobDao providesSearchJobDao(DatabaseModule instance,
      ConsumerDatabase consumerDatabase) {
    // A null DAO from the module becomes a NullPointerException carrying the fixed message.
    return Preconditions.checkNotNull(instance.providesSearchJobDao(consumerDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
