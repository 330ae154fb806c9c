/*
 * Adapts the module's view-model method to Dagger's Factory interface. Each get fetches the
 * application, user, tracking and localization services from their providers, passes them to the
 * module and rejects a null result. The tracking provider it receives from the component is the
 * cached one, so view models built here share that single tracking service, while the factory
 * itself keeps no instance.
 */
package ch.welnezo.welnezo.account.register;

import ch.welnezo.welnezo.account.register.services.IRegisterTrackingService;
import ch.welnezo.welnezo.account.register.viewmodels.IRegisterViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvidesViewModelFactory implements Factory<IRegisterViewModel> {
  private final RegisterModule module;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IRegisterTrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  /**
   * Keeps the providers unresolved; calling them here would build the tracking service before
   * anything asks for a view model.
   */
  public RegisterModule_ProvidesViewModelFactory(
      RegisterModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IRegisterTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.applicationServiceProvider = applicationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IRegisterViewModel get() {
    // Each call resolves all four providers again; in this component only the tracking provider
    // returns a cached object, while the others ask the parent component each time.
    return providesViewModel(
        module,
        applicationServiceProvider.get(),
        userServiceProvider.get(),
        trackingServiceProvider.get(),
        localizationServiceProvider.get());
  }

  /**
   * Same as the constructor; the component uses this form.
   */
  public static RegisterModule_ProvidesViewModelFactory create(
      RegisterModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<IRegisterTrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new RegisterModule_ProvidesViewModelFactory(
        module,
        applicationServiceProvider,
        userServiceProvider,
        trackingServiceProvider,
        localizationServiceProvider);
  }

  /**
   * A null view model from the module throws here instead of reaching the activity.
   */
  public static IRegisterViewModel providesViewModel(
      RegisterModule module,
      IApplicationService applicationService,
      IUserService userService,
      IRegisterTrackingService trackingService,
      ILocalizationService localizationService) {
    return Preconditions.checkNotNull(
        module.providesViewModel(applicationService, userService, trackingService, localizationService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
