/*
 * Dagger factory for IDataMigrateApiService. Each get resolves Retrofit and the localization
 * service from their providers and passes them to the module's providesDataMigrateApiService.
 * create builds the factory for graph wiring, and the static proxy method makes the same call with
 * arguments already resolved. A null result is rejected with a NullPointerException.
 */
package ch.welnezo.welnezo.shared.services;

import ch.welnezo.welnezo.datamigrate.services.IDataMigrateApiService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AutoScout24Module_ProvidesDataMigrateApiServiceFactory
    implements Factory<IDataMigrateApiService> {
  private final AutoScout24Module module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public AutoScout24Module_ProvidesDataMigrateApiServiceFactory(AutoScout24Module module,
      Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public IDataMigrateApiService get() {
    // Nothing is cached here: every get asks both providers again and calls the module method
    // anew.
    return proxyProvidesDataMigrateApiService(module, retrofitProvider.get(), localizationServiceProvider.get());
  }

  public static AutoScout24Module_ProvidesDataMigrateApiServiceFactory create(
      AutoScout24Module module, Provider<Retrofit> retrofitProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    return new AutoScout24Module_ProvidesDataMigrateApiServiceFactory(module, retrofitProvider, localizationServiceProvider);
  }

  public static IDataMigrateApiService proxyProvidesDataMigrateApiService(AutoScout24Module instance,
      Retrofit retrofit, ILocalizationService localizationService) {
    return Preconditions.checkNotNull(instance.providesDataMigrateApiService(retrofit, localizationService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
