/*
 * Supplies a TracesDao through the same path as the search-job DAO. The ConsumerDatabase is taken
 * from its provider and passed to DatabaseModule.providesTracesDao. The result is then checked for
 * null.
 */
package ch.welnezo.core.consumer.di.internal;

import ch.welnezo.core.consumer.internal.db.ConsumerDatabase;
import ch.welnezo.core.consumer.traces.datasource.local.database.TracesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesTracesDaoFactory implements Factory<TracesDao> {
  private final DatabaseModule module;

  private final Provider<ConsumerDatabase> consumerDatabaseProvider;

  public DatabaseModule_ProvidesTracesDaoFactory(DatabaseModule module,
      Provider<ConsumerDatabase> consumerDatabaseProvider) {
    this.module = module;
    this.consumerDatabaseProvider = consumerDatabaseProvider;
  }

  @Override
  public TracesDao get() {
    // No instance is cached. Each call asks the database provider and the module method again.
    return providesTracesDao(module, consumerDatabaseProvider.get());
  }

  public static DatabaseModule_ProvidesTracesDaoFactory create(DatabaseModule module,
      Provider<ConsumerDatabase> consumerDatabaseProvider) {
    return new DatabaseModule_ProvidesTracesDaoFactory(module, consumerDatabaseProvider);
  }

  public static TracesDao providesTracesDao(DatabaseModule instance,
      ConsumerDatabase consumerDatabase) {
    // Preconditions.checkNotNull turns a null return into a NullPointerException with this
    // message, so a TracesDao is never null.
    return Preconditions.checkNotNull(instance.providesTracesDao(consumerDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
