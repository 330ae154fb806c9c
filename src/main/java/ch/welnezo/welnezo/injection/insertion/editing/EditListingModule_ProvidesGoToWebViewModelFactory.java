/*
 * Supplies a GoToWebViewModel by resolving five dependencies and calling
 * EditListingModule.providesGoToWebViewModel. The dependencies are the application service,
 * edit-listing service, user service, localization service and GoToWebTrackingService. The
 * constructor and create only store the module and the Providers. Each get() resolves all five
 * afresh, calls the module and throws if it returns null. The static method skips the Providers
 * and takes ready instances, with the same null check.
 */
package ch.welnezo.welnezo.injection.insertion.editing;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.gotoweb.GoToWebViewModel;
import ch.welnezo.welnezo.presentation.insertion.gotoweb.services.GoToWebTrackingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditListingModule_ProvidesGoToWebViewModelFactory implements Factory<GoToWebViewModel> {
  private final EditListingModule module;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<EditListingService> editListingServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * The tracking service arrives as a Provider like everything else, so how it is built is decided
   * by whatever Provider the caller wires in.
   */
  private final Provider<GoToWebTrackingService> trackingServiceProvider;

  public EditListingModule_ProvidesGoToWebViewModelFactory(EditListingModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<EditListingService> editListingServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<GoToWebTrackingService> trackingServiceProvider) {
    this.module = module;
    this.applicationServiceProvider = applicationServiceProvider;
    this.editListingServiceProvider = editListingServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public GoToWebViewModel get() {
    // The Providers are asked left to right, from the application service through to the tracking
    // service. A failure in one stops the rest, and a null view model becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesGoToWebViewModel(applicationServiceProvider.get(), editListingServiceProvider.get(), userServiceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor and without validation, so null Providers surface only at get().
   */
  public static EditListingModule_ProvidesGoToWebViewModelFactory create(EditListingModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<EditListingService> editListingServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<GoToWebTrackingService> trackingServiceProvider) {
    return new EditListingModule_ProvidesGoToWebViewModelFactory(module, applicationServiceProvider, editListingServiceProvider, userServiceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  /**
   * For callers that already hold all five services; the result is checked against null exactly as
   * in get().
   */
  public static GoToWebViewModel providesGoToWebViewModel(EditListingModule instance,
      IApplicationService applicationService, EditListingService editListingService,
      IUserService userService, ILocalizationService localizationService,
      GoToWebTrackingService trackingService) {
    return Preconditions.checkNotNull(instance.providesGoToWebViewModel(applicationService, editListingService, userService, localizationService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
