/*
 * Builds SearchResultPageViewModelImpl objects for Dagger from twenty-six dependency providers.
 * These cover use cases for vehicles, search jobs, favourites, sort options, visited-vehicle
 * filtering and cache clearing, plus UI transformers, tracking, rating and survey services, a
 * CompositeDisposable and a SchedulersProvider. The constructor or the static create stores the
 * providers without resolving them. Each get() resolves all the providers left to right and passes
 * the values, in that order, to newInstance, which calls the view-model constructor. The fields,
 * constructor, create, get and newInstance share one parameter order, so adding or moving a
 * dependency means editing all of them together.
 */
package ch.welnezo.feature.serp.presentation.viewmodel;

import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.consumer.searchjob.AddSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.DeleteSearchJobUseCase;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.topvehicle.domain.GetTopVehicleListUseCase;
import ch.welnezo.core.consumer.traces.usecase.FilterVisitedVehiclesUseCase;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.feature.serp.domain.usecase.ClearSerpCacheUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetSortOptionsUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleResultUseCase;
import ch.welnezo.feature.serp.domain.usecase.GetVehicleUseCase;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCase;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.apprating.AppRatingTrackingService;
import ch.welnezo.feature.serp.presentation.tracking.feedbacksurvey.FeedbackSurveyTracking;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformer;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformer;
import ch.welnezo.feature.serp.presentation.transformer.TopVehicleUiTransformer;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.shared.services.FeedbackSurveyConfig;
import ch.welnezo.shared.services.SchedulersProvider;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.shared.services.TracesService;
import ch.welnezo.shared.uimodel.GenericErrorModelService;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SearchResultPageViewModelImpl_Factory implements Factory<SearchResultPageViewModelImpl> {
  /**
   * Supplies the RxJava CompositeDisposable, which is the view model's first constructor argument.
   * Whether successive view models share one container or get separate ones depends on how this
   * provider is bound, not on this factory.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * LocalizationUseCase is also a dependency of SearchJobTransformerImpl and
   * SearchResultItemTransformerImpl. Whether the view model and those transformers see the same
   * instance depends on the providers behind each factory.
   */
  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider;

  private final Provider<GetTopVehicleListUseCase> getTopVehicleListUseCaseProvider;

  private final Provider<GetVehicleResultUseCase> getVehicleResultUseCaseProvider;

  private final Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider;

  private final Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider;

  private final Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider;

  /**
   * GetVehicleUseCase, StringManipulationService and SchedulersProvider are also dependencies of
   * SerpTrackingServiceImpl. Whether both objects receive the same instances depends on the
   * bindings behind the providers.
   */
  private final Provider<GetVehicleUseCase> getVehicleUseCaseProvider;

  private final Provider<StoreVehicleListUseCase> storeVehicleListUseCaseProvider;

  private final Provider<ClearSerpCacheUseCase> clearSerpCacheUseCaseProvider;

  private final Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider;

  /**
   * The three transformer providers are typed by interfaces (TopVehicleUiTransformer,
   * SearchResultItemTransformer and SearchJobTransformer). This ties the view model to those
   * contracts rather than to a particular implementation class.
   */
  private final Provider<TopVehicleUiTransformer> topVehicleUiTransformerProvider;

  /**
   * The field and parameter are named serpItemTransformer although the type is
   * SearchResultItemTransformer. That name is used unchanged in the constructor, create, get and
   * newInstance.
   */
  private final Provider<SearchResultItemTransformer> serpItemTransformerProvider;

  private final Provider<SearchJobTransformer> searchJobTransformerProvider;

  private final Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider;

  private final Provider<StringManipulationService> stringManipulationServiceProvider;

  private final Provider<AppRatingService> appRatingServiceProvider;

  /**
   * The app-rating and feedback-survey tracking dependencies are typed by interface. The
   * implementation classes built by the sibling factories each take an IGtmService.
   */
  private final Provider<AppRatingTrackingService> appRatingTrackingServiceProvider;

  private final Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider;

  private final Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider;

  /**
   * Holds the SerpTrackingService under the shorter name trackingService, which is how it appears
   * in get and newInstance.
   */
  private final Provider<SerpTrackingService> trackingServiceProvider;

  private final Provider<IUserService> userServiceProvider;

  private final Provider<GenericErrorModelService> genericErrorModelServiceProvider;

  private final Provider<TracesService> tracesServiceProvider;

  /**
   * It is named schedulersProvider because it is a Provider of SchedulersProvider. get() passes
   * its value as the last argument.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the twenty-six providers without calling any of them, so creating the factory triggers
   * no dependency construction.
   */
  public SearchResultPageViewModelImpl_Factory(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider,
      Provider<GetTopVehicleListUseCase> getTopVehicleListUseCaseProvider,
      Provider<GetVehicleResultUseCase> getVehicleResultUseCaseProvider,
      Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider,
      Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider,
      Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider,
      Provider<GetVehicleUseCase> getVehicleUseCaseProvider,
      Provider<StoreVehicleListUseCase> storeVehicleListUseCaseProvider,
      Provider<ClearSerpCacheUseCase> clearSerpCacheUseCaseProvider,
      Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider,
      Provider<TopVehicleUiTransformer> topVehicleUiTransformerProvider,
      Provider<SearchResultItemTransformer> serpItemTransformerProvider,
      Provider<SearchJobTransformer> searchJobTransformerProvider,
      Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider,
      Provider<AppRatingService> appRatingServiceProvider,
      Provider<AppRatingTrackingService> appRatingTrackingServiceProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider,
      Provider<SerpTrackingService> trackingServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<GenericErrorModelService> genericErrorModelServiceProvider,
      Provider<TracesService> tracesServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Every field is final, so Java rejects the constructor if any of these assignments is
    // dropped. This keeps the fields and parameters in step.
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.vehicleFavoriteUseCaseProvider = vehicleFavoriteUseCaseProvider;
    this.getTopVehicleListUseCaseProvider = getTopVehicleListUseCaseProvider;
    this.getVehicleResultUseCaseProvider = getVehicleResultUseCaseProvider;
    this.getSearchJobUseCaseProvider = getSearchJobUseCaseProvider;
    this.addSearchJobUseCaseProvider = addSearchJobUseCaseProvider;
    this.deleteSearchJobUseCaseProvider = deleteSearchJobUseCaseProvider;
    this.getVehicleUseCaseProvider = getVehicleUseCaseProvider;
    this.storeVehicleListUseCaseProvider = storeVehicleListUseCaseProvider;
    this.clearSerpCacheUseCaseProvider = clearSerpCacheUseCaseProvider;
    this.filterVisitedVehiclesUseCaseProvider = filterVisitedVehiclesUseCaseProvider;
    this.topVehicleUiTransformerProvider = topVehicleUiTransformerProvider;
    this.serpItemTransformerProvider = serpItemTransformerProvider;
    this.searchJobTransformerProvider = searchJobTransformerProvider;
    this.getSortOptionsUseCaseProvider = getSortOptionsUseCaseProvider;
    this.stringManipulationServiceProvider = stringManipulationServiceProvider;
    this.appRatingServiceProvider = appRatingServiceProvider;
    this.appRatingTrackingServiceProvider = appRatingTrackingServiceProvider;
    this.feedbackSurveyConfigProvider = feedbackSurveyConfigProvider;
    this.feedbackSurveyTrackingProvider = feedbackSurveyTrackingProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.userServiceProvider = userServiceProvider;
    this.genericErrorModelServiceProvider = genericErrorModelServiceProvider;
    this.tracesServiceProvider = tracesServiceProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public SearchResultPageViewModelImpl get() {
    return newInstance(compositeDisposableProvider.get(), localizationUseCaseProvider.get(), vehicleFavoriteUseCaseProvider.get(), getTopVehicleListUseCaseProvider.get(), getVehicleResultUseCaseProvider.get(), getSearchJobUseCaseProvider.get(), addSearchJobUseCaseProvider.get(), deleteSearchJobUseCaseProvider.get(), getVehicleUseCaseProvider.get(), storeVehicleListUseCaseProvider.get(), clearSerpCacheUseCaseProvider.get(), filterVisitedVehiclesUseCaseProvider.get(), topVehicleUiTransformerProvider.get(), serpItemTransformerProvider.get(), searchJobTransformerProvider.get(), getSortOptionsUseCaseProvider.get(), stringManipulationServiceProvider.get(), appRatingServiceProvider.get(), appRatingTrackingServiceProvider.get(), feedbackSurveyConfigProvider.get(), feedbackSurveyTrackingProvider.get(), trackingServiceProvider.get(), userServiceProvider.get(), genericErrorModelServiceProvider.get(), tracesServiceProvider.get(), schedulersProvider.get());
  }

  /**
   * Static twin of the constructor, with an identical parameter list. Each call returns a separate
   * factory holding the given providers.
   */
  public static SearchResultPageViewModelImpl_Factory create(
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider,
      Provider<GetTopVehicleListUseCase> getTopVehicleListUseCaseProvider,
      Provider<GetVehicleResultUseCase> getVehicleResultUseCaseProvider,
      Provider<GetSearchJobUseCase> getSearchJobUseCaseProvider,
      Provider<AddSearchJobUseCase> addSearchJobUseCaseProvider,
      Provider<DeleteSearchJobUseCase> deleteSearchJobUseCaseProvider,
      Provider<GetVehicleUseCase> getVehicleUseCaseProvider,
      Provider<StoreVehicleListUseCase> storeVehicleListUseCaseProvider,
      Provider<ClearSerpCacheUseCase> clearSerpCacheUseCaseProvider,
      Provider<FilterVisitedVehiclesUseCase> filterVisitedVehiclesUseCaseProvider,
      Provider<TopVehicleUiTransformer> topVehicleUiTransformerProvider,
      Provider<SearchResultItemTransformer> serpItemTransformerProvider,
      Provider<SearchJobTransformer> searchJobTransformerProvider,
      Provider<GetSortOptionsUseCase> getSortOptionsUseCaseProvider,
      Provider<StringManipulationService> stringManipulationServiceProvider,
      Provider<AppRatingService> appRatingServiceProvider,
      Provider<AppRatingTrackingService> appRatingTrackingServiceProvider,
      Provider<FeedbackSurveyConfig> feedbackSurveyConfigProvider,
      Provider<FeedbackSurveyTracking> feedbackSurveyTrackingProvider,
      Provider<SerpTrackingService> trackingServiceProvider,
      Provider<IUserService> userServiceProvider,
      Provider<GenericErrorModelService> genericErrorModelServiceProvider,
      Provider<TracesService> tracesServiceProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The providers are stored as given; none is checked or resolved here.
    return new SearchResultPageViewModelImpl_Factory(compositeDisposableProvider, localizationUseCaseProvider, vehicleFavoriteUseCaseProvider, getTopVehicleListUseCaseProvider, getVehicleResultUseCaseProvider, getSearchJobUseCaseProvider, addSearchJobUseCaseProvider, deleteSearchJobUseCaseProvider, getVehicleUseCaseProvider, storeVehicleListUseCaseProvider, clearSerpCacheUseCaseProvider, filterVisitedVehiclesUseCaseProvider, topVehicleUiTransformerProvider, serpItemTransformerProvider, searchJobTransformerProvider, getSortOptionsUseCaseProvider, stringManipulationServiceProvider, appRatingServiceProvider, appRatingTrackingServiceProvider, feedbackSurveyConfigProvider, feedbackSurveyTrackingProvider, trackingServiceProvider, userServiceProvider, genericErrorModelServiceProvider, tracesServiceProvider, schedulersProvider);
  }

  /**
   * Lets callers build the view model from values that are already resolved, with no providers
   * involved. Arguments go to the constructor by position, so their order must follow the
   * view-model constructor's parameter list.
   */
  public static SearchResultPageViewModelImpl newInstance(CompositeDisposable compositeDisposable,
      LocalizationUseCase localizationUseCase, VehicleFavoriteUseCase vehicleFavoriteUseCase,
      GetTopVehicleListUseCase getTopVehicleListUseCase,
      GetVehicleResultUseCase getVehicleResultUseCase, GetSearchJobUseCase getSearchJobUseCase,
      AddSearchJobUseCase addSearchJobUseCase, DeleteSearchJobUseCase deleteSearchJobUseCase,
      GetVehicleUseCase getVehicleUseCase, StoreVehicleListUseCase storeVehicleListUseCase,
      ClearSerpCacheUseCase clearSerpCacheUseCase,
      FilterVisitedVehiclesUseCase filterVisitedVehiclesUseCase,
      TopVehicleUiTransformer topVehicleUiTransformer,
      SearchResultItemTransformer serpItemTransformer, SearchJobTransformer searchJobTransformer,
      GetSortOptionsUseCase getSortOptionsUseCase,
      StringManipulationService stringManipulationService, AppRatingService appRatingService,
      AppRatingTrackingService appRatingTrackingService,
      FeedbackSurveyConfig feedbackSurveyConfig, FeedbackSurveyTracking feedbackSurveyTracking,
      SerpTrackingService trackingService, IUserService userService,
      GenericErrorModelService genericErrorModelService, TracesService tracesService,
      SchedulersProvider schedulersProvider) {
    return new SearchResultPageViewModelImpl(compositeDisposable, localizationUseCase, vehicleFavoriteUseCase, getTopVehicleListUseCase, getVehicleResultUseCase, getSearchJobUseCase, addSearchJobUseCase, deleteSearchJobUseCase, getVehicleUseCase, storeVehicleListUseCase, clearSerpCacheUseCase, filterVisitedVehiclesUseCase, topVehicleUiTransformer, serpItemTransformer, searchJobTransformer, getSortOptionsUseCase, stringManipulationService, appRatingService, appRatingTrackingService, feedbackSurveyConfig, feedbackSurveyTracking, trackingService, userService, genericErrorModelService, tracesService, schedulersProvider);
  }
}
