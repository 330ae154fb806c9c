/*
 * Dagger factory that builds an ISearchConfigurationService through VehicleMainSearchModule. get()
 * takes the master data use case, localization service and store from their providers at call
 * time, in that order, and passes them to the static helper, which calls the module and rejects a
 * null result. No instance is kept here, so every get() yields a new service, and the static
 * helper can also be called directly with ready-made arguments.
 */
package ch.welnezo.welnezo.vehiclesearch.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleMainSearchModule_ProvidesSearchConfigurationServiceFactory implements Factory<ISearchConfigurationService> {
  private final VehicleMainSearchModule module;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ISearchConfigurationStore> storeProvider;

  public VehicleMainSearchModule_ProvidesSearchConfigurationServiceFactory(
      VehicleMainSearchModule module, Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ISearchConfigurationStore> storeProvider) {
    this.module = module;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ISearchConfigurationService get() {
    // The providers are asked on every call, so the dependencies are resolved only when a service
    // is needed, and each call gets whatever they supply at that moment.
    return providesSearchConfigurationService(module, masterDataUsecaseProvider.get(), localizationServiceProvider.get(), storeProvider.get());
  }

  public static VehicleMainSearchModule_ProvidesSearchConfigurationServiceFactory create(
      VehicleMainSearchModule module, Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ISearchConfigurationStore> storeProvider) {
    return new VehicleMainSearchModule_ProvidesSearchConfigurationServiceFactory(module, masterDataUsecaseProvider, localizationServiceProvider, storeProvider);
  }

  public static ISearchConfigurationService providesSearchConfigurationService(
      VehicleMainSearchModule instance, MasterDataUsecase masterDataUsecase,
      ILocalizationService localizationService, ISearchConfigurationStore store) {
    // A null from the module raises a NullPointerException with this message instead of passing
    // null on to the caller.
    return Preconditions.checkNotNull(instance.providesSearchConfigurationService(masterDataUsecase, localizationService, store),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
