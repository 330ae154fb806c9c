/*
 * Builds IMyListingOrderSlotViewModel instances by calling the module's providesViewModel with
 * values taken from three providers. Each get resolves all three providers again and produces a
 * new view model, so any caching must come from a wrapper such as DoubleCheck in the component.
 * The static create mirrors the constructor, and the static providesViewModel makes the same
 * null-checked call with arguments already resolved.
 */
package ch.welnezo.welnezo.mylistings.orderslots;

import ch.welnezo.welnezo.mylistings.orderslots.viewmodels.IMyListingOrderSlotViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingOrderSlotModule_ProvidesViewModelFactory
    implements Factory<IMyListingOrderSlotViewModel> {
  private final MyListingOrderSlotModule module;

  private final Provider<IMyListingService> myListingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  /**
   * Only stores the module and providers; nothing is resolved until get is called.
   */
  public MyListingOrderSlotModule_ProvidesViewModelFactory(
      MyListingOrderSlotModule module,
      Provider<IMyListingService> myListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.myListingServiceProvider = myListingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IMyListingOrderSlotViewModel get() {
    // Providers are resolved in the module method's parameter order: listing service,
    // localization, tracking. A null view model fails here with the message below instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(
        module.providesViewModel(
            myListingServiceProvider.get(),
            localizationServiceProvider.get(),
            trackingServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, used by the component when it wires the scoped provider.
   */
  public static MyListingOrderSlotModule_ProvidesViewModelFactory create(
      MyListingOrderSlotModule module,
      Provider<IMyListingService> myListingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new MyListingOrderSlotModule_ProvidesViewModelFactory(
        module, myListingServiceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  /**
   * Calls {@link MyListingOrderSlotModule#providesViewModel(IMyListingService,
   * ILocalizationService, ITrackingService)} and rejects a null result.
   */
  public static IMyListingOrderSlotViewModel providesViewModel(
      MyListingOrderSlotModule instance,
      IMyListingService pService,
      ILocalizationService pLocalizationService,
      ITrackingService pTrackingService) {
    return Preconditions.checkNotNull(
        instance.providesViewModel(pService, pLocalizationService, pTrackingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
