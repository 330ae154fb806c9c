/*
 * Adapts DealerMapModule.providesViewModel to a Dagger Factory. The factory keeps the module and
 * three input providers. Each get resolves all three inputs fresh from those providers and hands
 * them to the static providesViewModel, which calls the module and throws NullPointerException if
 * it returns null. No caching happens here; the DoubleCheck wrapper in the component decides
 * whether a second get builds a new view model.
 */
package ch.welnezo.welnezo.injection.dealermap;

import ch.welnezo.welnezo.domain.maps.MapService;
import ch.welnezo.welnezo.presentation.dealermap.DealerMapViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerMapModule_ProvidesViewModelFactory implements Factory<DealerMapViewModel> {
  private final DealerMapModule module;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public DealerMapModule_ProvidesViewModelFactory(DealerMapModule module,
      Provider<MapService> mapServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {

    this.module = module;
    this.mapServiceProvider = mapServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public DealerMapViewModel get() {
    // Arguments are evaluated left to right: the map service first, then localization, then
    // tracking. An exception in any of them stops the call before the module method runs.
    return providesViewModel(module, mapServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static DealerMapModule_ProvidesViewModelFactory create(DealerMapModule module,
      Provider<MapService> mapServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {

    return new DealerMapModule_ProvidesViewModelFactory(module, mapServiceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  public static DealerMapViewModel providesViewModel(DealerMapModule instance,
      MapService mapService, ILocalizationService localizationService,
      ITrackingService trackingService) {
    return Preconditions.checkNotNull(instance.providesViewModel(mapService, localizationService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
