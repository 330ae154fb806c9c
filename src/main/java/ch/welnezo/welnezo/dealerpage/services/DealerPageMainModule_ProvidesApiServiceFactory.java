/*
 * Dagger factory for the dealer-page API service. Each get() resolves Retrofit and the
 * localization service from their providers and delegates to
 * DealerPageMainModule.providesApiService. It rejects a null result through Preconditions. The
 * static create wraps the providers, and the static providesApiService applies the same null check
 * to arguments that are already resolved.
 */
package ch.welnezo.welnezo.dealerpage.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DealerPageMainModule_ProvidesApiServiceFactory implements Factory<IDealerPageApiService> {
  private final DealerPageMainModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public DealerPageMainModule_ProvidesApiServiceFactory(
      DealerPageMainModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  /**
   * Both providers are queried on every call, and the module method constructs a fresh
   * DealerPageApiService, so repeated calls return distinct instances.
   */
  @Override
  public IDealerPageApiService get() {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(
            module.providesApiService(retrofitProvider.get(), localizationServiceProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DealerPageMainModule_ProvidesApiServiceFactory create(
          DealerPageMainModule module,
          Provider<Retrofit> retrofitProvider,
          Provider<ILocalizationService> localizationServiceProvider) {
    return new DealerPageMainModule_ProvidesApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  /**
   * Entry point for callers that already hold the Retrofit and localization instances and need no
   * Provider indirection.
   */
  public static IDealerPageApiService providesApiService(
          DealerPageMainModule module,
          Retrofit retrofit,
          ILocalizationService localizationService) {
    return Preconditions.checkNotNull(
            module.providesApiService(retrofit, localizationService),
            "Cannot return null from a non-@Nullable @Provides method");
  }
}
