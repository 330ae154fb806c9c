/*
 * Dagger factory for the deep link view model. get resolves the tracking service and the
 * localization service from their providers and passes them to DeepLinkModule.providesViewModel
 * through the static helper, which throws if the module returns null.
 */
package ch.welnezo.welnezo.deeplink;

import ch.welnezo.welnezo.deeplink.models.IDeepLinkViewModel;
import ch.welnezo.welnezo.deeplink.services.IDeepLinkTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeepLinkModule_ProvidesViewModelFactory implements Factory<IDeepLinkViewModel> {
  private final DeepLinkModule module;

  private final Provider<IDeepLinkTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DeepLinkModule_ProvidesViewModelFactory(DeepLinkModule module,
      Provider<IDeepLinkTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IDeepLinkViewModel get() {
    // Both providers are resolved before the module call, so when the tracking provider is the
    // component's cached one, every view model built here shares the same tracking service.
    return providesViewModel(module, trackingServiceProvider.get(), localizationServiceProvider.get());
  }

  public static DeepLinkModule_ProvidesViewModelFactory create(DeepLinkModule module,
      Provider<IDeepLinkTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DeepLinkModule_ProvidesViewModelFactory(module, trackingServiceProvider, localizationServiceProvider);
  }

  public static IDeepLinkViewModel providesViewModel(DeepLinkModule instance,
      IDeepLinkTrackingService trackingService, ILocalizationService localizationService) {
    // checkNotNull throws NullPointerException with this message, so a null from the module fails
    // here rather than at the injection site.
    return Preconditions.checkNotNull(instance.providesViewModel(trackingService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
