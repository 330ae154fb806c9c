/*
 * Dagger factory that builds an AppRatingUseCase from an AppRatingRepository provider, resolving
 * the repository only when get runs.
 */
package ch.welnezo.welnezo.domain.common.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRatingUseCase_Factory implements Factory<AppRatingUseCase> {
  private final Provider<AppRatingRepository> appRatingRepositoryProvider;

  public AppRatingUseCase_Factory(Provider<AppRatingRepository> appRatingRepositoryProvider) {
    this.appRatingRepositoryProvider = appRatingRepositoryProvider;
  }

  @Override
  public AppRatingUseCase get() {
    // Each call asks the provider again and constructs a fresh use case; this factory caches
    // nothing, so any reuse depends on the provider.
    return newInstance(appRatingRepositoryProvider.get());
  }

  public static AppRatingUseCase_Factory create(
      Provider<AppRatingRepository> appRatingRepositoryProvider) {
    return new AppRatingUseCase_Factory(appRatingRepositoryProvider);
  }

  public static AppRatingUseCase newInstance(AppRatingRepository appRatingRepository) {
    return new AppRatingUseCase(appRatingRepository);
  }
}
