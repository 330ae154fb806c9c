/*
 * Builds the dealer page API service by pulling a Retrofit instance and the localization service
 * from their providers and passing them to DealerPageFilterMainModule.providesApiService. The
 * factory itself caches nothing, so each get creates a new service unless the caller wraps it, for
 * example in DoubleCheck.
 */
package ch.welnezo.welnezo.dealerpage.filter.services;

import ch.welnezo.welnezo.dealerpage.services.IDealerPageApiService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerPageFilterMainModule_ProvidesApiServiceFactory implements Factory<IDealerPageApiService> {
  private final DealerPageFilterMainModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageFilterMainModule_ProvidesApiServiceFactory(DealerPageFilterMainModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IDealerPageApiService get() {
    // Both providers are resolved on every call, in parameter order, before the module method
    // runs.
    return providesApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static DealerPageFilterMainModule_ProvidesApiServiceFactory create(
      DealerPageFilterMainModule module, Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageFilterMainModule_ProvidesApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  /**
   * Static entry that works on plain values without providers. A null return from the module
   * becomes a NullPointerException here.
   */
  public static IDealerPageApiService providesApiService(DealerPageFilterMainModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    return Preconditions.checkNotNull(instance.providesApiService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
