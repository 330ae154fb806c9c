/*
 * Dagger factory that builds an `AppStartUpViewModelImpl` from three providers: the GDPR cookie
 * banner service, the startup transformer and the tracking service. `get` resolves each provider
 * and hands the results to `newInstance`, which calls the constructor. `create` wraps the
 * providers so a component can hold the factory and call `get` whenever a view model is needed.
 */
package ch.welnezo.welnezo.presentation.startup;

import ch.welnezo.welnezo.domain.gdpr.GdprCookieBannerService;
import ch.welnezo.welnezo.presentation.startup.transformers.AppStartUpTransformer;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppStartUpViewModelImpl_Factory implements Factory<AppStartUpViewModelImpl> {
  private final Provider<GdprCookieBannerService> gdprCookieBannerServiceProvider;

  private final Provider<AppStartUpTransformer> transformerProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public AppStartUpViewModelImpl_Factory(
      Provider<GdprCookieBannerService> gdprCookieBannerServiceProvider,
      Provider<AppStartUpTransformer> transformerProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.gdprCookieBannerServiceProvider = gdprCookieBannerServiceProvider;
    this.transformerProvider = transformerProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public AppStartUpViewModelImpl get() {
    // Every call resolves all three providers in constructor order and builds a new view model;
    // providers are not cached here.
    return newInstance(gdprCookieBannerServiceProvider.get(), transformerProvider.get(), trackingServiceProvider.get());
  }

  // Same as the constructor, as a static entry point for components.
  public static AppStartUpViewModelImpl_Factory create(
      Provider<GdprCookieBannerService> gdprCookieBannerServiceProvider,
      Provider<AppStartUpTransformer> transformerProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new AppStartUpViewModelImpl_Factory(gdprCookieBannerServiceProvider, transformerProvider, trackingServiceProvider);
  }

  // Builds the view model from already resolved dependencies without touching any provider.
  public static AppStartUpViewModelImpl newInstance(
      GdprCookieBannerService gdprCookieBannerService, AppStartUpTransformer transformer,
      ITrackingService trackingService) {
    return new AppStartUpViewModelImpl(gdprCookieBannerService, transformer, trackingService);
  }
}
