/*
 * Adapts DealerMakeModule.providesViewModel to Dagger's Factory interface. It holds the module and
 * three service providers. On each get() it resolves all three services and passes them to the
 * static providesViewModel, which calls the module and rejects a null result. Nothing is cached
 * here; the component adds caching by wrapping this factory.
 */
package ch.welnezo.welnezo.dealersearch.make.services;

import ch.welnezo.welnezo.dealersearch.make.models.IDealerMakeViewModel;
import ch.welnezo.welnezo.dealersearch.services.IDealerSearchService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DealerMakeModule_ProvidesViewModelFactory implements Factory<IDealerMakeViewModel> {
  private final DealerMakeModule module;

  private final Provider<IDealerSearchService> searchServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public DealerMakeModule_ProvidesViewModelFactory(DealerMakeModule module,
      Provider<IDealerSearchService> searchServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IDealerMakeViewModel get() {
    // Each call resolves the providers left to right and returns a new view model, so callers that
    // need one instance must wrap this factory.
    return providesViewModel(module, searchServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static DealerMakeModule_ProvidesViewModelFactory create(DealerMakeModule module,
      Provider<IDealerSearchService> searchServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new DealerMakeModule_ProvidesViewModelFactory(module, searchServiceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  /**
   * Static so the module method can be called without a factory instance; a null from the module
   * throws NullPointerException with the message below.
   */
  public static IDealerMakeViewModel providesViewModel(DealerMakeModule instance,
      IDealerSearchService dealerSearchService, ILocalizationService localizationService,
      ITrackingService trackingService) {
    return Preconditions.checkNotNull(instance.providesViewModel(dealerSearchService, localizationService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
