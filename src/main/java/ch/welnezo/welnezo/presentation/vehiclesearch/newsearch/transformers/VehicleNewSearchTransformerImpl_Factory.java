/*
 * Builds VehicleNewSearchTransformerImpl objects for Dagger from four providers. get() resolves
 * the top-vehicle transformer, the master-data use case, the search configuration service and the
 * localization service, in that order. It then passes them to newInstance, which forwards them in
 * the same order to the constructor. create and the constructor only store the providers.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.newsearch.transformers;

import ch.welnezo.welnezo.presentation.shared.topvehicles.TopVehicleTransformer;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.vehiclesearch.services.ISearchConfigurationService;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleNewSearchTransformerImpl_Factory
    implements Factory<VehicleNewSearchTransformerImpl> {
  /**
   * Provides another transformer that the new-search transformer receives as a constructor
   * argument.
   */
  private final Provider<TopVehicleTransformer> topVehicleTransformerProvider;

  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<ISearchConfigurationService> searchConfigurationServiceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleNewSearchTransformerImpl_Factory(
      Provider<TopVehicleTransformer> topVehicleTransformerProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.topVehicleTransformerProvider = topVehicleTransformerProvider;
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.searchConfigurationServiceProvider = searchConfigurationServiceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public VehicleNewSearchTransformerImpl get() {
    // Each get() resolves all four providers again and returns a new transformer. Whether its
    // dependencies are shared or fresh is decided by the providers.
    return newInstance(topVehicleTransformerProvider.get(), masterDataUsecaseProvider.get(), searchConfigurationServiceProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleNewSearchTransformerImpl_Factory create(
      Provider<TopVehicleTransformer> topVehicleTransformerProvider,
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<ISearchConfigurationService> searchConfigurationServiceProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // No dependency is resolved here; creating the factory has no side effects on the providers.
    return new VehicleNewSearchTransformerImpl_Factory(topVehicleTransformerProvider, masterDataUsecaseProvider, searchConfigurationServiceProvider, localizationServiceProvider);
  }

  public static VehicleNewSearchTransformerImpl newInstance(
      TopVehicleTransformer topVehicleTransformer,
      MasterDataUsecase masterDataUsecase,
      ISearchConfigurationService searchConfigurationService,
      ILocalizationService localizationService) {
    // Argument order must match the constructor exactly. Reordering the parameters of newInstance
    // without changing this call would fail to compile only where the types differ.
    return new VehicleNewSearchTransformerImpl(topVehicleTransformer, masterDataUsecase, searchConfigurationService, localizationService);
  }
}
