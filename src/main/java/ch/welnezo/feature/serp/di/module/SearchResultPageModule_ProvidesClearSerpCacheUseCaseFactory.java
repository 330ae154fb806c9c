/*
 * Provides ClearSerpCacheUseCase through SearchResultPageModule, which takes the implementation
 * and returns it as the use case interface. Each get() asks the implementation provider again and
 * checks the module's result for null. create builds the factory without calling either
 * dependency, so nothing is resolved until get().
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory implements Factory<ClearSerpCacheUseCase> {
  private final SearchResultPageModule module;

  private final Provider<ClearSerpCacheUseCaseImpl> useCaseImplProvider;

  public SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory(SearchResultPageModule module,
      Provider<ClearSerpCacheUseCaseImpl> useCaseImplProvider) {
    this.module = module;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public ClearSerpCacheUseCase get() {
    // Calls the provider on every request; whether that yields one shared instance or a new one
    // depends on how the provider is scoped.
    return providesClearSerpCacheUseCase(module, useCaseImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory create(
      SearchResultPageModule module,
      Provider<ClearSerpCacheUseCaseImpl> useCaseImplProvider) {
    return new SearchResultPageModule_ProvidesClearSerpCacheUseCaseFactory(module, useCaseImplProvider);
  }

  public static ClearSerpCacheUseCase providesClearSerpCacheUseCase(SearchResultPageModule instance,
      ClearSerpCacheUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNull(instance.providesClearSerpCacheUseCase(useCaseImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
