/*
 * Factory for the API service binding. Each get() asks both providers for their current values and
 * passes them to the module's providesApiService. The static helper turns a null result into a
 * NullPointerException with the given message.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyListingModule_ProvidesApiServiceFactory
    implements Factory<IMyListingApiService> {
  private final MyListingModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public MyListingModule_ProvidesApiServiceFactory(MyListingModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IMyListingApiService get() {
    // Nothing is cached here; every call runs the module method again and may build a new
    // instance.
    return providesApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static MyListingModule_ProvidesApiServiceFactory create(MyListingModule module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new MyListingModule_ProvidesApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  /**
   * Usable without a factory instance when the arguments are already resolved; the check is the
   * same either way.
   */
  public static IMyListingApiService providesApiService(MyListingModule instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    return Preconditions.checkNotNull(instance.providesApiService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
