/*
 * Exposes InsertionModule's main insertion view model provider method as a Dagger Factory. The
 * module and six dependency providers are stored at construction. get() resolves each of them,
 * including the scheduler provider, and passes them to the static helper, which calls the module
 * and refuses a null result.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.scheduler.SchedulersProvider;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvidesInsertionViewModelFactory implements Factory<IInsertionViewModel> {
  private final InsertionModule module;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<IInsertionService> insertionServiceProvider;

  private final Provider<IInsertionTrackingService> trackingServiceProvider;

  /**
   * Despite its name this field is a Provider of SchedulersProvider; calling get() on it yields
   * the SchedulersProvider that the view model receives.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Only stores the arguments, so no dependency is created before get().
   */
  public InsertionModule_ProvidesInsertionViewModelFactory(InsertionModule module, Provider<IUserService> userServiceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<IApplicationService> applicationServiceProvider, Provider<IInsertionService> insertionServiceProvider, Provider<IInsertionTrackingService> trackingServiceProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.module = module;
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.insertionServiceProvider = insertionServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public IInsertionViewModel get() {
    // Provider values are fetched on every call, and the order user, localization, application,
    // insertion, tracking, schedulers must match the module method's parameters; no instance is
    // cached here.
    return providesInsertionViewModel(module, userServiceProvider.get(), localizationServiceProvider.get(), applicationServiceProvider.get(), insertionServiceProvider.get(), trackingServiceProvider.get(), schedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static InsertionModule_ProvidesInsertionViewModelFactory create(InsertionModule module, Provider<IUserService> userServiceProvider, Provider<ILocalizationService> localizationServiceProvider, Provider<IApplicationService> applicationServiceProvider, Provider<IInsertionService> insertionServiceProvider, Provider<IInsertionTrackingService> trackingServiceProvider, Provider<SchedulersProvider> schedulersProvider) {
    return new InsertionModule_ProvidesInsertionViewModelFactory(module, userServiceProvider, localizationServiceProvider, applicationServiceProvider, insertionServiceProvider, trackingServiceProvider, schedulersProvider);
  }

  public static IInsertionViewModel providesInsertionViewModel(InsertionModule instance, IUserService userService, ILocalizationService localizationService, IApplicationService applicationService, IInsertionService insertionService, IInsertionTrackingService trackingService, SchedulersProvider schedulersProvider) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.providesInsertionViewModel(userService, localizationService, applicationService, insertionService, trackingService, schedulersProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
