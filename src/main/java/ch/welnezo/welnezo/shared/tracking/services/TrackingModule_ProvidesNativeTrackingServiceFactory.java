/*
 * Supplies INativeTrackingService to the injection graph from
 * TrackingModule.providesNativeTrackingService. The constructor stores the module and five
 * providers. get() asks each provider for a value and hands all of them to the static
 * providesNativeTrackingService, which calls the module and throws NullPointerException with a
 * message if the result is null. create is a static shortcut to the constructor.
 */
package ch.welnezo.welnezo.shared.tracking.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.entities.ApiConfig;
import ch.welnezo.core.entities.Domain;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesNativeTrackingServiceFactory implements Factory<INativeTrackingService> {
  private final TrackingModule module;

  private final Provider<Domain> domainProvider;

  /**
   * ApiConfig is injected whole; the module reads only its user agent.
   */
  private final Provider<ApiConfig> apiConfigProvider;

  private final Provider<ITrackingApi> trackingApiProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public TrackingModule_ProvidesNativeTrackingServiceFactory(
      TrackingModule module,
      Provider<Domain> domainProvider,
      Provider<ApiConfig> apiConfigProvider,
      Provider<ITrackingApi> trackingApiProvider,
      Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.domainProvider = domainProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.trackingApiProvider = trackingApiProvider;
    this.userServiceProvider = userServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public INativeTrackingService get() {
    // Every call pulls all five dependencies anew and builds a new NativeTrackingService, which
    // subscribes to user changes in its constructor. Reuse therefore comes only from the scope of
    // the binding.
    return providesNativeTrackingService(module, domainProvider.get(), apiConfigProvider.get(), trackingApiProvider.get(), userServiceProvider.get(), localizationServiceProvider.get());
  }

  public static TrackingModule_ProvidesNativeTrackingServiceFactory create(TrackingModule module,
      Provider<Domain> domainProvider, Provider<ApiConfig> apiConfigProvider,
      Provider<ITrackingApi> trackingApiProvider, Provider<IUserService> userServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new TrackingModule_ProvidesNativeTrackingServiceFactory(module, domainProvider, apiConfigProvider, trackingApiProvider, userServiceProvider, localizationServiceProvider);
  }

  public static INativeTrackingService providesNativeTrackingService(TrackingModule instance,
      Domain domain, ApiConfig apiConfig, ITrackingApi trackingApi, IUserService userService,
      ILocalizationService localizationService) {
    // The null check covers only the module's result; null arguments reach the module method
    // unchanged.
    return Preconditions.checkNotNull(instance.providesNativeTrackingService(domain, apiConfig, trackingApi, userService, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
