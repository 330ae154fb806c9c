/*
 * Exposes the SerpRepository interface to Dagger by resolving a SerpRepositoryImpl from
 * repositoryImplProvider and passing it to the module's providesSerpRepository. get() repeats that
 * lookup and call every time and holds no instance of its own.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.data.SerpRepositoryImpl;
import ch.welnezo.feature.serp.domain.SerpRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSerpRepositoryFactory implements Factory<SerpRepository> {
  private final SearchResultPageModule module;

  private final Provider<SerpRepositoryImpl> repositoryImplProvider;

  public SearchResultPageModule_ProvidesSerpRepositoryFactory(SearchResultPageModule module,
      Provider<SerpRepositoryImpl> repositoryImplProvider) {
    this.module = module;
    this.repositoryImplProvider = repositoryImplProvider;
  }

  @Override
  public SerpRepository get() {
    return providesSerpRepository(module, repositoryImplProvider.get());
  }

  /**
   * create only stores the module and provider; no dependency is resolved until get() is called.
   */
  public static SearchResultPageModule_ProvidesSerpRepositoryFactory create(
      SearchResultPageModule module, Provider<SerpRepositoryImpl> repositoryImplProvider) {
    return new SearchResultPageModule_ProvidesSerpRepositoryFactory(module, repositoryImplProvider);
  }

  public static SerpRepository providesSerpRepository(SearchResultPageModule instance,
      SerpRepositoryImpl repositoryImpl) {
    // checkNotNull turns a null return into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSerpRepository(repositoryImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
