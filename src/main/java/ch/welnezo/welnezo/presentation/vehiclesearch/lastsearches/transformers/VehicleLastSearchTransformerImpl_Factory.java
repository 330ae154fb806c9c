/*
 * Builds VehicleLastSearchTransformerImpl objects for Dagger. The factory keeps one Provider for
 * each of the three constructor dependencies. Each get() pulls one value from every provider and
 * passes the three to newInstance, which calls the constructor with the arguments in the same
 * order.
 */
package ch.welnezo.welnezo.presentation.vehiclesearch.lastsearches.transformers;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleLastSearchTransformerImpl_Factory implements Factory<VehicleLastSearchTransformerImpl> {
  private final Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private final Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  public VehicleLastSearchTransformerImpl_Factory(
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    this.masterDataUsecaseProvider = masterDataUsecaseProvider;
    this.getSearchJobUseCaseProvider = getSearchJobUseCaseProvider;
    this.localizationServiceProvider = localizationServiceProvider;
  }

  @Override
  public VehicleLastSearchTransformerImpl get() {
    // Every call asks all three providers again and builds a new transformer. Whether the
    // dependencies are shared or fresh therefore depends on the providers, not on this factory.
    return newInstance(masterDataUsecaseProvider.get(), getSearchJobUseCaseProvider.get(), localizationServiceProvider.get());
  }

  public static VehicleLastSearchTransformerImpl_Factory create(
      Provider<MasterDataUsecase> masterDataUsecaseProvider,
      Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider,
      Provider<ILocalizationService> localizationServiceProvider) {
    // Only stores the providers; nothing is resolved until get() runs.
    return new VehicleLastSearchTransformerImpl_Factory(masterDataUsecaseProvider, getSearchJobUseCaseProvider, localizationServiceProvider);
  }

  public static VehicleLastSearchTransformerImpl newInstance(
      MasterDataUsecase masterDataUsecase,
      GetSearchJobUseCase getSearchJobUseCase,
      ILocalizationService localizationService) {
    // Lets a caller that already holds the three dependencies build the transformer without going
    // through providers.
    return new VehicleLastSearchTransformerImpl(masterDataUsecase, getSearchJobUseCase, localizationService);
  }
}
