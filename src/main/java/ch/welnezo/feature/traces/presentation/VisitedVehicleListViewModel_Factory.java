/*
 * Supplies VisitedVehicleListViewModel instances with the eleven collaborators that its
 * constructor takes. Each collaborator has its own Provider field, set once by the constructor or
 * by create. On each get(), the factory draws one value from every provider and hands all eleven
 * to newInstance, which calls the view model constructor. The same positional order of the eleven
 * dependencies runs through the constructor, create, get and newInstance. Adding, removing or
 * reordering a dependency therefore means changing all four places together, or arguments will
 * land in the wrong parameters.
 */
package ch.welnezo.feature.traces.presentation;

import ch.welnezo.core.consumer.traces.usecase.GetPriceDroppedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehicleDetailUseCase;
import ch.welnezo.core.consumer.traces.usecase.GetVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingService;
import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.uimodel.GenericErrorModelService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VisitedVehicleListViewModel_Factory implements Factory<VisitedVehicleListViewModel> {
  /**
   * Every Provider field is final and set only in the constructor, so the set of sources cannot
   * change after the factory is built. Each get() still asks every provider for a value again.
   */
  private final Provider<GetVisitedVehiclesUseCase> getVisitedVehiclesUseCaseProvider;

  private final Provider<GetPriceDroppedVehiclesUseCase> getPriceDroppedVehiclesUseCaseProvider;

  /**
   * The provider hands out the VisitedVehicleCardTransformer interface type. Which concrete class
   * arrives depends entirely on the binding this provider was built from.
   */
  private final Provider<VisitedVehicleCardTransformer> dataTransformerProvider;

  private final Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider;

  private final Provider<GetVisitedVehicleDetailUseCase> getVisitedVehicleDetailUseCaseProvider;

  private final Provider<RemoveExpiredVehicleUseCase> removeExpiredVehicleUseCaseProvider;

  private final Provider<GenericErrorModelService> genericErrorModelServiceProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  /**
   * Despite the name, this field is a Provider whose get() returns the SchedulersProvider service
   * itself. That service object is what reaches the view model.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TracesTrackingService> trackingServiceProvider;

  /**
   * The CoroutineDispatcher comes in from outside like every other dependency. So the view model
   * runs on whatever dispatcher the caller of newInstance, or the bound provider, chooses.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * The constructor only stores the providers and calls none of them. No dependency is created
   * until the first get().
   */
  public VisitedVehicleListViewModel_Factory(
      Provider<GetVisitedVehiclesUseCase> getVisitedVehiclesUseCaseProvider,
      Provider<GetPriceDroppedVehiclesUseCase> getPriceDroppedVehiclesUseCaseProvider,
      Provider<VisitedVehicleCardTransformer> dataTransformerProvider,
      Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider,
      Provider<GetVisitedVehicleDetailUseCase> getVisitedVehicleDetailUseCaseProvider,
      Provider<RemoveExpiredVehicleUseCase> removeExpiredVehicleUseCaseProvider,
      Provider<GenericErrorModelService> genericErrorModelServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TracesTrackingService> trackingServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.getVisitedVehiclesUseCaseProvider = getVisitedVehiclesUseCaseProvider;
    this.getPriceDroppedVehiclesUseCaseProvider = getPriceDroppedVehiclesUseCaseProvider;
    this.dataTransformerProvider = dataTransformerProvider;
    this.vehicleFavoriteUseCaseProvider = vehicleFavoriteUseCaseProvider;
    this.getVisitedVehicleDetailUseCaseProvider = getVisitedVehicleDetailUseCaseProvider;
    this.removeExpiredVehicleUseCaseProvider = removeExpiredVehicleUseCaseProvider;
    this.genericErrorModelServiceProvider = genericErrorModelServiceProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order, from
   * the visited-vehicles use case to the IO dispatcher. If one provider throws, the providers
   * after it are never called and no view model is built.
   */
  @Override
  public VisitedVehicleListViewModel get() {
    return newInstance(getVisitedVehiclesUseCaseProvider.get(), getPriceDroppedVehiclesUseCaseProvider.get(), dataTransformerProvider.get(), vehicleFavoriteUseCaseProvider.get(), getVisitedVehicleDetailUseCaseProvider.get(), removeExpiredVehicleUseCaseProvider.get(), genericErrorModelServiceProvider.get(), localizationUseCaseProvider.get(), schedulersProvider.get(), trackingServiceProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * create only wraps the constructor, so passing the same eleven providers in the same order
   * gives an equivalent factory.
   */
  public static VisitedVehicleListViewModel_Factory create(
      Provider<GetVisitedVehiclesUseCase> getVisitedVehiclesUseCaseProvider,
      Provider<GetPriceDroppedVehiclesUseCase> getPriceDroppedVehiclesUseCaseProvider,
      Provider<VisitedVehicleCardTransformer> dataTransformerProvider,
      Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider,
      Provider<GetVisitedVehicleDetailUseCase> getVisitedVehicleDetailUseCaseProvider,
      Provider<RemoveExpiredVehicleUseCase> removeExpiredVehicleUseCaseProvider,
      Provider<GenericErrorModelService> genericErrorModelServiceProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TracesTrackingService> trackingServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new VisitedVehicleListViewModel_Factory(getVisitedVehiclesUseCaseProvider, getPriceDroppedVehiclesUseCaseProvider, dataTransformerProvider, vehicleFavoriteUseCaseProvider, getVisitedVehicleDetailUseCaseProvider, removeExpiredVehicleUseCaseProvider, genericErrorModelServiceProvider, localizationUseCaseProvider, schedulersProvider, trackingServiceProvider, ioDispatcherProvider);
  }

  /**
   * newInstance builds the view model straight from the given objects and skips the providers
   * entirely. No null checks happen here, so any argument check is left to the view model
   * constructor.
   */
  public static VisitedVehicleListViewModel newInstance(
      GetVisitedVehiclesUseCase getVisitedVehiclesUseCase,
      GetPriceDroppedVehiclesUseCase getPriceDroppedVehiclesUseCase,
      VisitedVehicleCardTransformer dataTransformer, VehicleFavoriteUseCase vehicleFavoriteUseCase,
      GetVisitedVehicleDetailUseCase getVisitedVehicleDetailUseCase,
      RemoveExpiredVehicleUseCase removeExpiredVehicleUseCase,
      GenericErrorModelService genericErrorModelService, LocalizationUseCase localizationUseCase,
      SchedulersProvider schedulersProvider, TracesTrackingService trackingService,
      CoroutineDispatcher ioDispatcher) {
    return new VisitedVehicleListViewModel(getVisitedVehiclesUseCase, getPriceDroppedVehiclesUseCase, dataTransformer, vehicleFavoriteUseCase, getVisitedVehicleDetailUseCase, removeExpiredVehicleUseCase, genericErrorModelService, localizationUseCase, schedulersProvider, trackingService, ioDispatcher);
  }
}
