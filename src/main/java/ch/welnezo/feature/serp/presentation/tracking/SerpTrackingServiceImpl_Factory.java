/*
 * Builds SerpTrackingServiceImpl objects for Dagger's Factory contract from nine dependency
 * providers. The constructor, or the equivalent static create, only stores the providers. Each
 * get() then asks every provider for one value, left to right, and hands the nine results to
 * newInstance, which calls the SerpTrackingServiceImpl constructor. Callers that already hold the
 * dependencies can call newInstance directly and skip the providers entirely.
 */
package ch.welnezo.feature.serp.presentation.tracking;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase;
import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.services.StringManipulationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SerpTrackingServiceImpl_Factory implements Factory<SerpTrackingServiceImpl> {
  /**
   * The factory holds providers, not their values, so nothing is resolved until get() runs. Every
   * field is final and is set only in the constructor.
   */
  private final Provider<IGtmService> gtmServiceProvider;

  private final Provider<GetVehicleUseCase> getVehicleUseCaseProvider;

  private final Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private final Provider<FacebookService> facebookServiceProvider;

  private final Provider<KruxService> kruxServiceProvider;

  private final Provider<MasterDataUsecase> masterDataUseCaseProvider;

  private final Provider<StringManipulationService> stringManipulationServiceProvider;

  private final Provider<KruxTrackingAttributes> kruxTrackingAttributesProvider;

  /**
   * It is named schedulersProvider because it is a Provider of SchedulersProvider. Its get()
   * result is the last argument passed to newInstance.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the nine providers without calling any of them, so creating the factory does no
   * dependency work.
   */
  public SerpTrackingServiceImpl_Factory(Provider<IGtmService> gtmServiceProvider,
      Provider<GetVehicleUseCase> getVehicleUseCaseProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<FacebookService> facebookServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<MasterDataUsecase> masterDataUseCaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider,
      Provider<KruxTrackingAttributes> kruxTrackingAttributesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.gtmServiceProvider = gtmServiceProvider;
    this.getVehicleUseCaseProvider = getVehicleUseCaseProvider;
    this.nativeTrackingServiceProvider = nativeTrackingServiceProvider;
    this.facebookServiceProvider = facebookServiceProvider;
    this.kruxServiceProvider = kruxServiceProvider;
    this.masterDataUseCaseProvider = masterDataUseCaseProvider;
    this.stringManipulationServiceProvider = stringManipulationServiceProvider;
    this.kruxTrackingAttributesProvider = kruxTrackingAttributesProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SerpTrackingServiceImpl get() {
    return newInstance(gtmServiceProvider.get(), getVehicleUseCaseProvider.get(), nativeTrackingServiceProvider.get(), facebookServiceProvider.get(), kruxServiceProvider.get(), masterDataUseCaseProvider.get(), stringManipulationServiceProvider.get(), kruxTrackingAttributesProvider.get(), schedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order. Each call returns a
   * separate factory that holds the given providers.
   */
  public static SerpTrackingServiceImpl_Factory create(Provider<IGtmService> gtmServiceProvider,
      Provider<GetVehicleUseCase> getVehicleUseCaseProvider,
      Provider<INativeTrackingService> nativeTrackingServiceProvider,
      Provider<FacebookService> facebookServiceProvider, Provider<KruxService> kruxServiceProvider,
      Provider<MasterDataUsecase> masterDataUseCaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider,
      Provider<KruxTrackingAttributes> kruxTrackingAttributesProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new SerpTrackingServiceImpl_Factory(gtmServiceProvider, getVehicleUseCaseProvider, nativeTrackingServiceProvider, facebookServiceProvider, kruxServiceProvider, masterDataUseCaseProvider, stringManipulationServiceProvider, kruxTrackingAttributesProvider, schedulersProvider);
  }

  /**
   * Arguments go to the constructor by position, so their order must follow
   * SerpTrackingServiceImpl's parameter list. Use this method when all nine values are already
   * resolved.
   */
  public static SerpTrackingServiceImpl newInstance(IGtmService gtmService,
      GetVehicleUseCase getVehicleUseCase, INativeTrackingService nativeTrackingService,
      FacebookService facebookService, KruxService kruxService,
      MasterDataUsecase masterDataUseCase, StringManipulationService stringManipulationService,
      KruxTrackingAttributes kruxTrackingAttributes, SchedulersProvider schedulersProvider) {
    return new SerpTrackingServiceImpl(gtmService, getVehicleUseCase, nativeTrackingService, facebookService, kruxService, masterDataUseCase, stringManipulationService, kruxTrackingAttributes, schedulersProvider);
  }
}
