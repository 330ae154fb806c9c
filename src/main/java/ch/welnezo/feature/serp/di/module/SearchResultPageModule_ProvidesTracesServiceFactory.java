/*
 * Supplies the TracesService binding by taking a TracesServiceImpl from serviceImplProvider and
 * passing it to the module's providesTracesService method. get() and the static helper share one
 * path, so a caller that already holds an implementation can call providesTracesService directly
 * and skip the provider.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.shared.services.TracesService;
import ch.welnezo.shared.services.TracesServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesTracesServiceFactory implements Factory<TracesService> {
  private final SearchResultPageModule module;

  private final Provider<TracesServiceImpl> serviceImplProvider;

  public SearchResultPageModule_ProvidesTracesServiceFactory(SearchResultPageModule module,
      Provider<TracesServiceImpl> serviceImplProvider) {
    this.module = module;
    this.serviceImplProvider = serviceImplProvider;
  }

  @Override
  public TracesService get() {
    // The provider is asked again on every get() call, so whether the same implementation comes
    // back depends on how TracesServiceImpl is scoped.
    return providesTracesService(module, serviceImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesTracesServiceFactory create(SearchResultPageModule module,
      Provider<TracesServiceImpl> serviceImplProvider) {
    return new SearchResultPageModule_ProvidesTracesServiceFactory(module, serviceImplProvider);
  }

  public static TracesService providesTracesService(SearchResultPageModule instance,
      TracesServiceImpl serviceImpl) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message, so the lookup fails at once instead of injecting a null service.
    return Preconditions.checkNotNull(instance.providesTracesService(serviceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
