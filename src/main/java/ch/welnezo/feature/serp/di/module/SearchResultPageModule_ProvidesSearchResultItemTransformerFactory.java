/*
 * Provides SearchResultItemTransformer to Dagger by fetching a SearchResultItemTransformerImpl
 * from transformerImplProvider and passing it into the module's
 * providesSearchResultItemTransformer. The static method holds the real work, the module call plus
 * a null check, so get() and any direct caller share one path. This factory keeps no result, so
 * each get() returns whatever the module method returns on that call.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformer;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSearchResultItemTransformerFactory implements Factory<SearchResultItemTransformer> {
  private final SearchResultPageModule module;

  private final Provider<SearchResultItemTransformerImpl> transformerImplProvider;

  public SearchResultPageModule_ProvidesSearchResultItemTransformerFactory(
      SearchResultPageModule module,
      Provider<SearchResultItemTransformerImpl> transformerImplProvider) {
    this.module = module;
    this.transformerImplProvider = transformerImplProvider;
  }

  @Override
  public SearchResultItemTransformer get() {
    return providesSearchResultItemTransformer(module, transformerImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesSearchResultItemTransformerFactory create(
      SearchResultPageModule module,
      Provider<SearchResultItemTransformerImpl> transformerImplProvider) {
    return new SearchResultPageModule_ProvidesSearchResultItemTransformerFactory(module, transformerImplProvider);
  }

  public static SearchResultItemTransformer providesSearchResultItemTransformer(
      SearchResultPageModule instance, SearchResultItemTransformerImpl transformerImpl) {
    // If the module method returns null, a NullPointerException with this message is thrown
    // instead.
    return Preconditions.checkNotNull(instance.providesSearchResultItemTransformer(transformerImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
