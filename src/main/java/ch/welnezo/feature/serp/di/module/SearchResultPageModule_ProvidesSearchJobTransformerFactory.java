/*
 * Hands out SearchJobTransformer through Dagger. get() obtains a SearchJobTransformerImpl from
 * implProvider and routes it through the module's providesSearchJobTransformer, returning that
 * method's result. Each get() call repeats both steps, since this class stores no instance.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformer;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSearchJobTransformerFactory implements Factory<SearchJobTransformer> {
  private final SearchResultPageModule module;

  private final Provider<SearchJobTransformerImpl> implProvider;

  public SearchResultPageModule_ProvidesSearchJobTransformerFactory(SearchResultPageModule module,
      Provider<SearchJobTransformerImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SearchJobTransformer get() {
    // The implementation is resolved before the module method runs, so any failure in building it
    // is thrown from this call, before the module is reached.
    return providesSearchJobTransformer(module, implProvider.get());
  }

  public static SearchResultPageModule_ProvidesSearchJobTransformerFactory create(
      SearchResultPageModule module, Provider<SearchJobTransformerImpl> implProvider) {
    return new SearchResultPageModule_ProvidesSearchJobTransformerFactory(module, implProvider);
  }

  public static SearchJobTransformer providesSearchJobTransformer(SearchResultPageModule instance,
      SearchJobTransformerImpl impl) {
    // checkNotNull rejects a null return with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesSearchJobTransformer(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
