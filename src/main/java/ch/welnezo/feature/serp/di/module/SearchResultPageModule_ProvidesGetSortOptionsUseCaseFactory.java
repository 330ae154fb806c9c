/*
 * Makes GetSortOptionsUseCase available from SearchResultPageModule: the module receives the
 * implementation, resolved from a provider on each get(), and returns it as the interface. A null
 * return from the module method throws NullPointerException instead of reaching the caller.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCaseImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory implements Factory<GetSortOptionsUseCase> {
  private final SearchResultPageModule module;

  private final Provider<GetSortOptionsUseCaseImpl> useCaseImplProvider;

  public SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory(SearchResultPageModule module,
      Provider<GetSortOptionsUseCaseImpl> useCaseImplProvider) {
    this.module = module;
    this.useCaseImplProvider = useCaseImplProvider;
  }

  @Override
  public GetSortOptionsUseCase get() {
    // No instance is cached here, so each call resolves the implementation from the provider
    // again.
    return providesGetSortOptionsUseCase(module, useCaseImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory create(
      SearchResultPageModule module,
      Provider<GetSortOptionsUseCaseImpl> useCaseImplProvider) {
    return new SearchResultPageModule_ProvidesGetSortOptionsUseCaseFactory(module, useCaseImplProvider);
  }

  /**
   * Usable without the factory: passing the module and a ready implementation gives the same
   * checked result as get().
   */
  public static GetSortOptionsUseCase providesGetSortOptionsUseCase(SearchResultPageModule instance,
      GetSortOptionsUseCaseImpl useCaseImpl) {
    return Preconditions.checkNotNull(instance.providesGetSortOptionsUseCase(useCaseImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
