/*
 * Supplies a SerpDatabase for Dagger by passing the Application from applicationProvider into the
 * module's providesSerpDatabase. This factory caches nothing, so each get() call runs the module
 * method again and returns what it returns.
 */
package ch.welnezo.feature.serp.di.module;

import android.app.Application;

import ch.welnezo.feature.serp.data.local.database.SerpDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSerpDatabaseFactory implements Factory<SerpDatabase> {
  private final SearchResultPageModule module;

  private final Provider<Application> applicationProvider;

  public SearchResultPageModule_ProvidesSerpDatabaseFactory(SearchResultPageModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SerpDatabase get() {
    return providesSerpDatabase(module, applicationProvider.get());
  }

  public static SearchResultPageModule_ProvidesSerpDatabaseFactory create(
      SearchResultPageModule module, Provider<Application> applicationProvider) {
    return new SearchResultPageModule_ProvidesSerpDatabaseFactory(module, applicationProvider);
  }

  public static SerpDatabase providesSerpDatabase(SearchResultPageModule instance,
      Application application) {
    // A null from the module method is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesSerpDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
