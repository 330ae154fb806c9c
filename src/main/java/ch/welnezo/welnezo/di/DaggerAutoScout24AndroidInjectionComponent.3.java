package ch.welnezo.welnezo.di;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.feature.leasing.ui.LeasingTrackingImpl;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesSchedulersProviderFactory;
import ch.welnezo.shared.di.GenericErrorModule;
import ch.welnezo.shared.di.GenericErrorModule_ProvidesGenericErrorModelServiceFactory;
import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.services.SchedulersProviderImpl;
import ch.welnezo.shared.uimodel.GenericErrorModelService;
import ch.welnezo.shared.uimodel.GenericErrorModelServiceImpl;
import ch.welnezo.utilities.insurance.datasource.InsuranceRepositoryImpl;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceHubApiService;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSource;
import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSourceImpl;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceHubViewModelFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesInsuranceRepositoryFactory;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule_ProvidesYoutubeTokenFactory;
import ch.welnezo.utilities.insurance.domain.InsuranceRepository;
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCase;
import ch.welnezo.utilities.insurance.domain.usecase.GetInsuranceUseCaseImpl;
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModel;
import ch.welnezo.utilities.insurance.presentation.InsuranceHubViewModelImpl;
import ch.welnezo.utilities.insurance.presentation.tracking.InsuranceHubTrackingService;
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesFirestoreControllerFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory;
import dagger.internal.Preconditions;

/**
 * Dagger-style component that builds each dependency on request; none of these private getters
 * cache, so every call constructs a fresh object graph beneath it.
 */
public final class DaggerAutoScout24AndroidInjectionComponent implements AutoScout24AndroidInjectionComponent {
  private final AutoScout24Component autoScout24Component;
  private final SearchResultPageModule searchResultPageModule;
  private final VehicleDetailModule vehicleDetailModule;
  private final InsuranceHubModule insuranceHubModule;
  private final GenericErrorModule genericErrorModule;

  /**
   * A new repository and a new Firestore controller are made on each call, so two consumers never
   * share one instance through this component.
   */
  private VehicleDetailRepository getVehicleDetailRepository() {
    return VehicleDetailModule_ProvidesVehicleDetailRepositoryFactory.providesVehicleDetailRepository(this.vehicleDetailModule, getVehicleDetailApiService(), VehicleDetailModule_ProvidesFirestoreControllerFactory.providesFirestoreController(this.vehicleDetailModule));
  }

  private LeasingTrackingImpl getLeasingTrackingImpl() {
    // Each value taken from the parent component is checked for null here, so a null from a
    // non-@Nullable method fails at construction with a NullPointerException rather than later
    // inside the tracker. The argument order must match the LeasingTrackingImpl constructor.
    return new LeasingTrackingImpl(Preconditions.checkNotNull(this.autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method"), getVehicleDetailRepository(), Preconditions.checkNotNull(this.autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(this.autoScout24Component.ioDispatcher(), "Cannot return null from a non-@Nullable component method"));
  }

  private InsuranceHubApiService getInsuranceHubApiService() {
    // The insurance API service is built from the parent component's Retrofit instance; a null
    // Retrofit fails here before the module factory runs.
    return InsuranceHubModule_ProvidesInsuranceHubApiServiceFactory.providesInsuranceHubApiService(this.insuranceHubModule, Preconditions.checkNotNull(this.autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method"));
  }

  private InsuranceRemoteDataSourceImpl getInsuranceRemoteDataSourceImpl() {
    return new InsuranceRemoteDataSourceImpl(getInsuranceHubApiService());
  }

  private InsuranceRemoteDataSource getInsuranceRemoteDataSource() {
    // Chain of Impl then module binding: each interface getter wraps its concrete getter, so
    // swapping an implementation means changing the module's provide method, not this class.
    return InsuranceHubModule_ProvidesInsuranceRemoteDataSourceFactory.providesInsuranceRemoteDataSource(this.insuranceHubModule, getInsuranceRemoteDataSourceImpl());
  }

  private InsuranceRepositoryImpl getInsuranceRepositoryImpl() {
    return new InsuranceRepositoryImpl(getInsuranceRemoteDataSource());
  }

  private InsuranceRepository getInsuranceRepository() {
    return InsuranceHubModule_ProvidesInsuranceRepositoryFactory.providesInsuranceRepository(this.insuranceHubModule, getInsuranceRepositoryImpl());
  }

  private GetInsuranceUseCaseImpl getGetInsuranceUseCaseImpl() {
    return new GetInsuranceUseCaseImpl(getInsuranceRepository());
  }

  private GetInsuranceUseCase getGetInsuranceUseCase() {
    return InsuranceHubModule_ProvidesGetInsuranceUseCaseFactory.providesGetInsuranceUseCase(this.insuranceHubModule, getGetInsuranceUseCaseImpl());
  }

  private GenericErrorModelServiceImpl getGenericErrorModelServiceImpl() {
    // localizationUseCase is fetched and null-checked again for every error service built; it is
    // also passed separately to the view model.
    return new GenericErrorModelServiceImpl(Preconditions.checkNotNull(this.autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  private GenericErrorModelService getGenericErrorModelService() {
    return GenericErrorModule_ProvidesGenericErrorModelServiceFactory.providesGenericErrorModelService(this.genericErrorModule, getGenericErrorModelServiceImpl());
  }

  private SchedulersProvider getSchedulersProvider() {
    // SchedulersProviderImpl is created inline with no dependencies and handed to the
    // search-result module, which decides the bound instance.
    return SearchResultPageModule_ProvidesSchedulersProviderFactory.providesSchedulersProvider(this.searchResultPageModule, new SchedulersProviderImpl());
  }

  private InsuranceHubViewModelImpl getInsuranceHubViewModelImpl() {
    // Building the view model builds the whole insurance chain (API service, data source,
    // repository, use case) plus the error service and schedulers, all new per call. The YouTube
    // token comes only from the insurance module, with no input from the parent component.
    return new InsuranceHubViewModelImpl(getGetInsuranceUseCase(), getGenericErrorModelService(), Preconditions.checkNotNull(this.autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method"), getSchedulersProvider(), InsuranceHubModule_ProvidesYoutubeTokenFactory.providesYoutubeToken(this.insuranceHubModule));
  }

  private InsuranceHubViewModel getInsuranceHubViewModel() {
    return InsuranceHubModule_ProvidesInsuranceHubViewModelFactory.providesInsuranceHubViewModel(this.insuranceHubModule, getInsuranceHubViewModelImpl());
  }

  private InsuranceHubTrackingService getInsuranceHubTrackingService() {
    // Tracking depends only on the Google Tag Manager service from the parent component; it shares
    // no instance with the leasing tracker, which obtains that service through a separate call.
    return InsuranceHubModule_ProvidesInsuranceHubTrackingServiceFactory.providesInsuranceHubTrackingService(this.insuranceHubModule, Preconditions.checkNotNull(this.autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method"));
  }

}
