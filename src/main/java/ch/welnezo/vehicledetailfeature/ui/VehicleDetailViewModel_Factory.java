/*
 * Builds VehicleDetailViewModel from fourteen providers. Thirteen of them feed the constructor
 * through newInstance. The fourteenth, ShowIDListener, is written into a field afterwards by
 * VehicleDetailViewModel_MembersInjector. get() therefore works in two steps, construct and then
 * inject the field, and returns the view model only after both. create() and the constructor just
 * store providers, so no dependency is resolved before get() is called.
 */
package ch.welnezo.vehicledetailfeature.ui;

import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.vehicledetailfeature.VehicleDetailTracking;
import ch.welnezo.vehicledetailfeature.data.datasources.VehicleDetailRepository;
import ch.welnezo.vehicledetailfeature.utils.VehicleDetailSharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class VehicleDetailViewModel_Factory implements Factory<VehicleDetailViewModel> {
  private final Provider<VehicleDetailRepository> repositoryProvider;

  private final Provider<VehicleFavoriteUseCase> favoriteUseCaseProvider;

  private final Provider<LocalizationUseCase> localizationUseCaseProvider;

  private final Provider<MarkVehicleAsVisitedUseCase> markVehicleAsVisitedUseCaseProvider;

  private final Provider<PriceReductionService> priceReductionServiceProvider;

  /**
   * VehicleDetailTranslator is itself constructed from a LocalizationUseCase (see
   * VehicleDetailTranslator_Factory). The view model may therefore reach localization both
   * directly and through this translator.
   */
  private final Provider<VehicleDetailTranslator> translationProvider;

  private final Provider<DealerRatingService> dealerRatingServiceProvider;

  private final Provider<VehicleDetailTracking> trackingProvider;

  private final Provider<VehicleReportFraudUseCase> vehicleReportFraudUseCaseProvider;

  private final Provider<FirebaseConfig> firebaseConfigProvider;

  private final Provider<Domain> domainProvider;

  private final Provider<VehicleDetailSharedPreferences> vehicleDetailSharedPreferencesProvider;

  /**
   * Supplies the constructor's last argument. Which CoroutineDispatcher arrives depends on the
   * component's binding, not on this class.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * This provider is kept apart from the constructor arguments because it is used only after
   * construction, for field injection in get().
   */
  private final Provider<ShowIDListener> showIDListenerProvider;

  /**
   * Resolving any provider here would create dependencies before a view model is requested, so
   * they are only stored.
   */
  public VehicleDetailViewModel_Factory(Provider<VehicleDetailRepository> repositoryProvider,
      Provider<VehicleFavoriteUseCase> favoriteUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<MarkVehicleAsVisitedUseCase> markVehicleAsVisitedUseCaseProvider,
      Provider<PriceReductionService> priceReductionServiceProvider,
      Provider<VehicleDetailTranslator> translationProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<VehicleDetailTracking> trackingProvider,
      Provider<VehicleReportFraudUseCase> vehicleReportFraudUseCaseProvider,
      Provider<FirebaseConfig> firebaseConfigProvider, Provider<Domain> domainProvider,
      Provider<VehicleDetailSharedPreferences> vehicleDetailSharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.localizationUseCaseProvider = localizationUseCaseProvider;
    this.markVehicleAsVisitedUseCaseProvider = markVehicleAsVisitedUseCaseProvider;
    this.priceReductionServiceProvider = priceReductionServiceProvider;
    this.translationProvider = translationProvider;
    this.dealerRatingServiceProvider = dealerRatingServiceProvider;
    this.trackingProvider = trackingProvider;
    this.vehicleReportFraudUseCaseProvider = vehicleReportFraudUseCaseProvider;
    this.firebaseConfigProvider = firebaseConfigProvider;
    this.domainProvider = domainProvider;
    this.vehicleDetailSharedPreferencesProvider = vehicleDetailSharedPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.showIDListenerProvider = showIDListenerProvider;
  }

  @Override
  public VehicleDetailViewModel get() {
    // The thirteen constructor dependencies are resolved left to right in newInstance's parameter
    // order. Each get() resolves them again and builds a new view model, so any sharing between
    // view models comes from the providers' scopes.
    VehicleDetailViewModel instance = newInstance(repositoryProvider.get(), favoriteUseCaseProvider.get(), localizationUseCaseProvider.get(), markVehicleAsVisitedUseCaseProvider.get(), priceReductionServiceProvider.get(), translationProvider.get(), dealerRatingServiceProvider.get(), trackingProvider.get(), vehicleReportFraudUseCaseProvider.get(), firebaseConfigProvider.get(), domainProvider.get(), vehicleDetailSharedPreferencesProvider.get(), ioDispatcherProvider.get());
    // This step must follow construction because it writes a field of the new instance. Until it
    // runs, showIDListener is unset, so the view model's constructor must not use it.
    VehicleDetailViewModel_MembersInjector.injectShowIDListener(instance, showIDListenerProvider.get());
    return instance;
  }

  /**
   * Takes the same fourteen providers in the same order as the constructor and just wraps them.
   */
  public static VehicleDetailViewModel_Factory create(
      Provider<VehicleDetailRepository> repositoryProvider,
      Provider<VehicleFavoriteUseCase> favoriteUseCaseProvider,
      Provider<LocalizationUseCase> localizationUseCaseProvider,
      Provider<MarkVehicleAsVisitedUseCase> markVehicleAsVisitedUseCaseProvider,
      Provider<PriceReductionService> priceReductionServiceProvider,
      Provider<VehicleDetailTranslator> translationProvider,
      Provider<DealerRatingService> dealerRatingServiceProvider,
      Provider<VehicleDetailTracking> trackingProvider,
      Provider<VehicleReportFraudUseCase> vehicleReportFraudUseCaseProvider,
      Provider<FirebaseConfig> firebaseConfigProvider, Provider<Domain> domainProvider,
      Provider<VehicleDetailSharedPreferences> vehicleDetailSharedPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<ShowIDListener> showIDListenerProvider) {
    return new VehicleDetailViewModel_Factory(repositoryProvider, favoriteUseCaseProvider, localizationUseCaseProvider, markVehicleAsVisitedUseCaseProvider, priceReductionServiceProvider, translationProvider, dealerRatingServiceProvider, trackingProvider, vehicleReportFraudUseCaseProvider, firebaseConfigProvider, domainProvider, vehicleDetailSharedPreferencesProvider, ioDispatcherProvider, showIDListenerProvider);
  }

  /**
   * Lets a caller that already holds the thirteen dependencies build the view model directly.
   * Unlike get(), it does not set showIDListener, so that caller must inject it separately, for
   * example with VehicleDetailViewModel_MembersInjector.injectShowIDListener.
   */
  public static VehicleDetailViewModel newInstance(VehicleDetailRepository repository,
      VehicleFavoriteUseCase vehicleFavoriteUseCase, LocalizationUseCase localizationUseCase,
      MarkVehicleAsVisitedUseCase markVehicleAsVisitedUseCase,
      PriceReductionService priceReductionService, VehicleDetailTranslator translation,
      DealerRatingService dealerRatingService, VehicleDetailTracking tracking,
      VehicleReportFraudUseCase vehicleReportFraudUseCase, FirebaseConfig firebaseConfig,
      Domain domain, VehicleDetailSharedPreferences vehicleDetailSharedPreferences,
      CoroutineDispatcher ioDispatcher) {
    // Passes the arguments straight through in the same order, with no null checks.
    return new VehicleDetailViewModel(repository, vehicleFavoriteUseCase, localizationUseCase, markVehicleAsVisitedUseCase, priceReductionService, translation, dealerRatingService, tracking, vehicleReportFraudUseCase, firebaseConfig, domain, vehicleDetailSharedPreferences, ioDispatcher);
  }
}
