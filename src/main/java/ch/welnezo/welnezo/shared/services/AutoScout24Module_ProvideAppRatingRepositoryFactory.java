/*
 * Dagger factory that builds an app-rating repository by calling the module's provide method with
 * a local data source taken from its provider.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.data.apprating.AppRatingLocalDataSource;
import ch.welnezo.welnezo.domain.common.usecase.AppRatingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AutoScout24Module_ProvideAppRatingRepositoryFactory implements Factory<AppRatingRepository> {
  private final AutoScout24Module module;

  private final Provider<AppRatingLocalDataSource> appRatingStoreProvider;

  public AutoScout24Module_ProvideAppRatingRepositoryFactory(
      AutoScout24Module module,
      Provider<AppRatingLocalDataSource> appRatingStoreProvider) {
    this.module = module;
    this.appRatingStoreProvider = appRatingStoreProvider;
  }

  @Override
  public AppRatingRepository get() {
    // Each get() pulls a data source from the provider and calls the module again; this class
    // holds no instance between calls.
    return provideAppRatingRepository(module, appRatingStoreProvider.get());
  }

  /**
   * create only wraps the arguments; nothing is provided until get() runs.
   */
  public static AutoScout24Module_ProvideAppRatingRepositoryFactory create(AutoScout24Module module,
      Provider<AppRatingLocalDataSource> appRatingStoreProvider) {
    return new AutoScout24Module_ProvideAppRatingRepositoryFactory(module, appRatingStoreProvider);
  }

  public static AppRatingRepository provideAppRatingRepository(AutoScout24Module instance,
      AppRatingLocalDataSource appRatingStore) {
    // A null from the module method is turned into a NullPointerException carrying this message,
    // since the provide method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideAppRatingRepository(appRatingStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
