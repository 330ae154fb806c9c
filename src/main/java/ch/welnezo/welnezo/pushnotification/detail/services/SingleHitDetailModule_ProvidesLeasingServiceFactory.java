/*
 * Factory for the leasing service binding. Each get resolves a Retrofit instance and a
 * localization service from their providers and passes both to the module, which builds the
 * LeasingService.
 */
package ch.welnezo.welnezo.pushnotification.detail.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.services.ILeasingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SingleHitDetailModule_ProvidesLeasingServiceFactory implements Factory<ILeasingService> {
  private final SingleHitDetailModule module;

  /**
   * Source of the Retrofit instance the module uses to build the API client inside the leasing
   * service.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public SingleHitDetailModule_ProvidesLeasingServiceFactory(SingleHitDetailModule module,
      Provider<Retrofit> retrofitProvider, Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public ILeasingService get() {
    // Both providers are resolved on every call, and the module is asked for a new service each
    // time.
    return providesLeasingService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static SingleHitDetailModule_ProvidesLeasingServiceFactory create(
      SingleHitDetailModule module, Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new SingleHitDetailModule_ProvidesLeasingServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static ILeasingService providesLeasingService(SingleHitDetailModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    // Static form that calls the module with already-resolved arguments. A null return throws a
    // NullPointerException with this message, since the binding is not nullable.
    return Preconditions.checkNotNull(instance.providesLeasingService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
