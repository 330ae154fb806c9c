/*
 * Adapts MyListingEditModule.providesViewModel into a Factory. get resolves the application,
 * listing, user, tracking and localization services from five providers and passes them, in that
 * order, to the module. The module adds its own stored position to complete the view model, and a
 * null result is rejected.
 */
package ch.welnezo.welnezo.mylistings.editlisting;

import ch.welnezo.welnezo.mylistings.editlisting.services.IMyListingEditTrackingService;
import ch.welnezo.welnezo.mylistings.editlisting.viewmodels.IMyListingEditViewModel;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyListingEditModule_ProvidesViewModelFactory implements Factory<IMyListingEditViewModel> {
  private final MyListingEditModule module;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<IMyListingService> myListingServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IMyListingEditTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * The module is held directly rather than through a provider, so its position is the same for
   * every view model this factory builds.
   */
  public MyListingEditModule_ProvidesViewModelFactory(MyListingEditModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IMyListingService> myListingServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IMyListingEditTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.applicationServiceProvider = applicationServiceProvider;
    this.myListingServiceProvider = myListingServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IMyListingEditViewModel get() {
    // Every call resolves all five providers again and builds a new view model. In the component
    // shown, the tracking provider is the DoubleCheck-cached one, so repeated calls would produce
    // distinct view models that share one tracking service.
    return providesViewModel(module, applicationServiceProvider.get(), myListingServiceProvider.get(), userServiceProvider.get(), trackingServiceProvider.get(), localizationServiceProvider.get());
  }

  /**
   * Only stores the module and the providers; no dependency is resolved until get runs.
   */
  public static MyListingEditModule_ProvidesViewModelFactory create(MyListingEditModule module, Provider<IApplicationService> applicationServiceProvider, Provider<IMyListingService> myListingServiceProvider, Provider<IUserService> userServiceProvider, Provider<IMyListingEditTrackingService> trackingServiceProvider, Provider<ILocalizationService> localizationServiceProvider) {
    return new MyListingEditModule_ProvidesViewModelFactory(module, applicationServiceProvider, myListingServiceProvider, userServiceProvider, trackingServiceProvider, localizationServiceProvider);
  }

  public static IMyListingEditViewModel providesViewModel(MyListingEditModule module, IApplicationService applicationService, IMyListingService myListingService, IUserService userService, IMyListingEditTrackingService trackingService, ILocalizationService localizationService) {
    // A null from the module becomes a NullPointerException carrying this message, so callers of
    // this method or of get never receive a null view model.
    return Preconditions.checkNotNull(module.providesViewModel(applicationService, myListingService, userService, trackingService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
