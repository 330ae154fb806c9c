/*
 * Provides SerpTrackingService for Dagger. get() takes a SerpTrackingServiceImpl from
 * serviceImplProvider and passes it to the module's providesSerpTrackingService, whose return
 * value becomes the binding. Construction only stores the module and provider, so the
 * implementation is not resolved until get() runs, and each get() resolves it again.
 */
package ch.welnezo.feature.serp.di.module;

import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingServiceImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchResultPageModule_ProvidesSerpTrackingServiceFactory implements Factory<SerpTrackingService> {
  private final SearchResultPageModule module;

  private final Provider<SerpTrackingServiceImpl> serviceImplProvider;

  public SearchResultPageModule_ProvidesSerpTrackingServiceFactory(SearchResultPageModule module,
      Provider<SerpTrackingServiceImpl> serviceImplProvider) {
    this.module = module;
    this.serviceImplProvider = serviceImplProvider;
  }

  @Override
  public SerpTrackingService get() {
    return providesSerpTrackingService(module, serviceImplProvider.get());
  }

  public static SearchResultPageModule_ProvidesSerpTrackingServiceFactory create(
      SearchResultPageModule module, Provider<SerpTrackingServiceImpl> serviceImplProvider) {
    return new SearchResultPageModule_ProvidesSerpTrackingServiceFactory(module, serviceImplProvider);
  }

  public static SerpTrackingService providesSerpTrackingService(SearchResultPageModule instance,
      SerpTrackingServiceImpl trackingServiceImpl) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message rather than handing null to the caller.
    return Preconditions.checkNotNull(instance.providesSerpTrackingService(trackingServiceImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
