/*
 * Supplies a ConsumerDatabase by taking the Application from its provider and passing it to
 * DatabaseModule.providesConsumerDatabase. Both get() and the static helper go through the same
 * null check, so callers never receive a null database.
 */
package ch.welnezo.core.consumer.di.internal;

import android.app.Application;

import ch.welnezo.core.consumer.internal.db.ConsumerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidesConsumerDatabaseFactory implements Factory<ConsumerDatabase> {
  private final DatabaseModule module;

  private final Provider<Application> applicationProvider;

  public DatabaseModule_ProvidesConsumerDatabaseFactory(DatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ConsumerDatabase get() {
    // The Application provider is asked again on every call and nothing is kept here, so whether
    // the same database is reused depends on how this factory is wrapped.
    return providesConsumerDatabase(module, applicationProvider.get());
  }

  public static DatabaseModule_ProvidesConsumerDatabaseFactory create(DatabaseModule module,
      Provider<Application> applicationProvider) {
    return new DatabaseModule_ProvidesConsumerDatabaseFactory(module, applicationProvider);
  }

  public static ConsumerDatabase providesConsumerDatabase(DatabaseModule instance,
      Application application) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.providesConsumerDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
