/*
 * Wraps InsertionModule's filter view model provider method as a Dagger Factory. It holds the
 * module and one Provider per dependency, resolves them only when get() is called, and passes the
 * results to the module method in that method's parameter order. A null result from the module
 * becomes an exception rather than being returned.
 */
package ch.welnezo.welnezo.insertion.domain;

import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InsertionModule_ProvidesInsertionFilterViewModelFactory implements Factory<IInsertionFilterViewModel> {
  private final InsertionModule module;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<IInsertionService> insertionServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<IApplicationService> applicationServiceProvider;

  private final Provider<IInsertionTrackingService> insertionTrackingServiceProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created before the first
   * get().
   */
  public InsertionModule_ProvidesInsertionFilterViewModelFactory(InsertionModule module, Provider<ILocalizationService> localizationServiceProvider, Provider<IInsertionService> insertionServiceProvider, Provider<IUserService> userServiceProvider, Provider<IApplicationService> applicationServiceProvider, Provider<IInsertionTrackingService> insertionTrackingServiceProvider) {
    this.module = module;
    this.localizationServiceProvider = localizationServiceProvider;
    this.insertionServiceProvider = insertionServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.applicationServiceProvider = applicationServiceProvider;
    this.insertionTrackingServiceProvider = insertionTrackingServiceProvider;
  }

  @Override
  public IInsertionFilterViewModel get() {
    // Each call asks every provider again and calls the module once, so this factory caches
    // nothing itself; the values must follow providesInsertionFilterViewModel's order:
    // localization, insertion, user, application, tracking.
    return providesInsertionFilterViewModel(module, localizationServiceProvider.get(), insertionServiceProvider.get(), userServiceProvider.get(), applicationServiceProvider.get(), insertionTrackingServiceProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same arguments.
   */
  public static InsertionModule_ProvidesInsertionFilterViewModelFactory create(InsertionModule module, Provider<ILocalizationService> localizationServiceProvider, Provider<IInsertionService> insertionServiceProvider, Provider<IUserService> userServiceProvider, Provider<IApplicationService> applicationServiceProvider, Provider<IInsertionTrackingService> insertionTrackingServiceProvider) {
    return new InsertionModule_ProvidesInsertionFilterViewModelFactory(module, localizationServiceProvider, insertionServiceProvider, userServiceProvider, applicationServiceProvider, insertionTrackingServiceProvider);
  }

  public static IInsertionFilterViewModel providesInsertionFilterViewModel(InsertionModule instance, ILocalizationService localizationService, IInsertionService insertionService, IUserService userService, IApplicationService applicationService, IInsertionTrackingService trackingService) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module method returns null, so callers never receive a null view model.
    return Preconditions.checkNotNull(instance.providesInsertionFilterViewModel(localizationService, insertionService, userService, applicationService, trackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
