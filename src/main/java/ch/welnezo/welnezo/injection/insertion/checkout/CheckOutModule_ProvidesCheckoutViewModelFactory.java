/*
 * Adapts CheckOutModule.providesCheckoutViewModel to a Provider. It holds one provider per
 * service, and get() draws one value from each, hands them to the module method and rejects a null
 * result. The static providesCheckoutViewModel does the same for callers that already hold the
 * service objects. DaggerCheckOutComponent creates it through create() and wraps it in
 * DoubleCheck.
 */
package ch.welnezo.welnezo.injection.insertion.checkout;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.presentation.insertion.checkout.viewmodels.CheckoutViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckOutModule_ProvidesCheckoutViewModelFactory implements Factory<CheckoutViewModel> {
  private final CheckOutModule module;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  /**
   * Stores the providers without calling them, so no service is requested until get() runs.
   */
  public CheckOutModule_ProvidesCheckoutViewModelFactory(
      CheckOutModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    this.module = module;
    this.applicationServiceProvider = applicationServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
  }

  /**
   * Each call asks every provider again and builds a new view model; only the DoubleCheck wrapper
   * in the component makes it a single instance. Java evaluates the arguments left to right, so
   * services are fetched in the order application, user, tracking, localization, Facebook. An
   * exception from an earlier provider stops the later ones from being asked. A null view model
   * throws NullPointerException with the message below.
   */
  @Override
  public CheckoutViewModel get() {
    return
        Preconditions.checkNotNull(
            module.providesCheckoutViewModel(
                applicationServiceProvider.get(),
                userServiceProvider.get(),
                trackingServiceProvider.get(),
                localizationServiceProvider.get(),
                facebookServiceProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor. DaggerCheckOutComponent passes its
   * screenTrackingServiceProvider as trackingServiceProvider, so tracking comes from
   * AutoScout24Component.screenTrackingService().
   */
  public static CheckOutModule_ProvidesCheckoutViewModelFactory create(
      CheckOutModule module,
      Provider<IApplicationService> applicationServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ITrackingService> trackingServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<FacebookService> facebookServiceProvider) {
    return new CheckOutModule_ProvidesCheckoutViewModelFactory(
        module,
        applicationServiceProvider,
        userServiceProvider,
        trackingServiceProvider,
        localizationServiceProvider,
        facebookServiceProvider);
  }

  /** Calls {@link CheckOutModule#providesCheckoutViewModel(IApplicationService, IUserService, ITrackingService, ILocalizationService, FacebookService)} and rejects a null result. */
  public static CheckoutViewModel providesCheckoutViewModel(
      CheckOutModule instance,
      IApplicationService applicationService,
      IUserService userService,
      ITrackingService trackingService,
      ILocalizationService localizationService,
      FacebookService facebookService) {
    return Preconditions.checkNotNull(
        instance.providesCheckoutViewModel(
            applicationService,
            userService,
            trackingService,
            localizationService,
            facebookService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
