/*
 * Exposes SchedulersProvider to Dagger. It takes a SchedulersProviderImpl from its provider and
 * passes it through the module's providesSchedulersProvider, which decides the object returned
 * under the interface type. The module and provider are fixed at construction, and each get() call
 * repeats both the lookup and the module call because nothing is cached here.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.services.SchedulersProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSchedulersProviderFactory implements Factory<SchedulersProvider> {
  private final SearchResultPageModule module;

  private final Provider<SchedulersProviderImpl> schedulersProviderImplProvider;

  public SearchResultPageModule_ProvidesSchedulersProviderFactory(SearchResultPageModule module,
      Provider<SchedulersProviderImpl> schedulersProviderImplProvider) {
    this.module = module;
    this.schedulersProviderImplProvider = schedulersProviderImplProvider;
  }

  @Override
  public SchedulersProvider get() {
    return providesSchedulersProvider(module, schedulersProviderImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesSchedulersProviderFactory create(
      SearchResultPageModule module, Provider<SchedulersProviderImpl> schedulersProviderImplProvider) {
    return new SearchResultPageModule_ProvidesSchedulersProviderFactory(module, schedulersProviderImplProvider);
  }

  /**
   * Because this method is static, the same module call and null check can run without a factory
   * instance. A null result becomes a NullPointerException with the given message.
   */
  public static SchedulersProvider providesSchedulersProvider(SearchResultPageModule instance,
      SchedulersProviderImpl schedulersProviderImpl) {
    return Preconditions.checkNotNull(instance.providesSchedulersProvider(schedulersProviderImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
