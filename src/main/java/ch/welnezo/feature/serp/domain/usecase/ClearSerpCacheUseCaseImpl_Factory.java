/*
 * Creates ClearSerpCacheUseCaseImpl objects from a SerpRepository supplied by its provider. Each
 * get() call builds a new use case, and newInstance lets a caller that already holds a repository
 * skip the provider.
 */
package ch.welnezo.feature.serp.domain.usecase;

import ch.welnezo.feature.serp.domain.SerpRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearSerpCacheUseCaseImpl_Factory implements Factory<ClearSerpCacheUseCaseImpl> {
  private final Provider<SerpRepository> serpRepositoryProvider;

  public ClearSerpCacheUseCaseImpl_Factory(Provider<SerpRepository> serpRepositoryProvider) {
    this.serpRepositoryProvider = serpRepositoryProvider;
  }

  @Override
  public ClearSerpCacheUseCaseImpl get() {
    // The repository is looked up on every call, so its scope decides whether use cases share one
    // repository.
    return newInstance(serpRepositoryProvider.get());
  }

  public static ClearSerpCacheUseCaseImpl_Factory create(
      Provider<SerpRepository> serpRepositoryProvider) {
    return new ClearSerpCacheUseCaseImpl_Factory(serpRepositoryProvider);
  }

  public static ClearSerpCacheUseCaseImpl newInstance(SerpRepository serpRepository) {
    return new ClearSerpCacheUseCaseImpl(serpRepository);
  }
}
