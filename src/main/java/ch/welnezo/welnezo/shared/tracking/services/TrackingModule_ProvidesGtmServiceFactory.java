/*
 * Supplies IGtmService to the injection graph from TrackingModule.providesGtmService. The
 * constructor only stores the module and four providers. get() asks each provider for a value and
 * hands all of them to the static providesGtmService, which calls the module and throws
 * NullPointerException with a message if the result is null. create is a static shortcut to the
 * constructor.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesGtmServiceFactory implements Factory<IGtmService> {
  private final TrackingModule module;

  private final Provider<Application> appProvider;

  private final Provider<Domain> domainProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  public TrackingModule_ProvidesGtmServiceFactory(
      TrackingModule module,
      Provider<Application> appProvider,
      Provider<Domain> domainProvider,
      Provider<IUserService> userServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.domainProvider = domainProvider;
    this.userServiceProvider = userServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
  }

  @Override
  public IGtmService get() {
    // All four providers are queried on every get(), in argument order. This class keeps no
    // instance, so any sharing depends on the scope of the binding.
    return providesGtmService(module, appProvider.get(), domainProvider.get(), userServiceProvider.get(), localizationUseCaseProvider.get());
  }

  public static TrackingModule_ProvidesGtmServiceFactory create(TrackingModule module,
      Provider<Application> appProvider, Provider<Domain> domainProvider,
      Provider<IUserService> userServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider) {
    return new TrackingModule_ProvidesGtmServiceFactory(module, appProvider, domainProvider, userServiceProvider, localizationUseCaseProvider);
  }

  public static IGtmService providesGtmService(TrackingModule instance, Application app,
      Domain domain, IUserService userService, LocalizationUseCase localizationUseCase) {
    // The null check covers only the module's result; a null argument is passed straight to the
    // GtmService constructor.
    return Preconditions.checkNotNull(instance.providesGtmService(app, domain, userService, localizationUseCase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
