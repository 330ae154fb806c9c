package ch.welnezo.welnezo.di;

import androidx.lifecycle.ViewModel;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.consumer.topvehicle.data.TopVehicleRepositoryImpl;
import ch.welnezo.core.consumer.topvehicle.data.remote.TopVehicleRemoteDataSourceImpl;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule;
import ch.welnezo.core.consumer.traces.usecase.RemoveExpiredVehicleUseCase;
import ch.welnezo.core.consumer.vehicle.VehicleReportFraudUseCase;
import ch.welnezo.core.consumer.vehiclefavorite.VehicleFavoriteUseCase;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormActivity;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactFormFragment;
import ch.welnezo.feature.contactform.di.ContactFormContributorModule_ContributeContactSuccessFragment;
import ch.welnezo.feature.contactform.di.ContactFormModule;
import ch.welnezo.feature.contactform.ui.ContactFormActivity;
import ch.welnezo.feature.contactform.ui.form.ContactFormFragment;
import ch.welnezo.feature.contactform.ui.form.ContactFormViewModel;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessFragment;
import ch.welnezo.feature.contactform.ui.success.ContactSuccessViewModel;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingActivity;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingCalculatorFragment;
import ch.welnezo.feature.leasing.di.LeasingContributorModule_ContributesLeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.LeasingActivity;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorFragment;
import ch.welnezo.feature.leasing.ui.calculator.LeasingCalculatorViewModelImpl;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestFragment;
import ch.welnezo.feature.leasing.ui.request.LeasingRequestViewModelImpl;
import ch.welnezo.feature.rating.RatingFormTracking;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormActivity;
import ch.welnezo.feature.rating.di.RatingFormContributorModule_ContributeRatingFormSuccessActivity;
import ch.welnezo.feature.rating.di.RatingFormModule;
import ch.welnezo.feature.rating.ui.RatingFormActivity;
import ch.welnezo.feature.rating.ui.RatingFormSuccessActivity;
import ch.welnezo.feature.rating.ui.RatingFormSuccessViewModel;
import ch.welnezo.feature.rating.ui.RatingFormViewModel;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsActivity;
import ch.welnezo.feature.reviews.di.DealerReviewsContributorModule_ContributeDealerReviewsFragment;
import ch.welnezo.feature.reviews.di.DealerReviewsModule;
import ch.welnezo.feature.reviews.ui.DealerReviewsActivity;
import ch.welnezo.feature.reviews.ui.DealerReviewsFragment;
import ch.welnezo.feature.reviews.ui.DealerReviewsViewModel;
import ch.welnezo.feature.serp.data.SerpRepositoryImpl;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesAs24NetworkManagerFactory;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule_ProvidesGpsTrackerFactory;
import ch.welnezo.feature.serp.di.module.SerpContributorModule_ContributesSearchResultPageActivity;
import ch.welnezo.feature.serp.domain.usecase.StoreVehicleListUseCaseImpl;
import ch.welnezo.feature.serp.presentation.SearchResultPageActivity;
import ch.welnezo.feature.serp.presentation.tracking.SerpTrackingServiceImpl;
import ch.welnezo.feature.serp.presentation.transformer.SearchJobTransformerImpl;
import ch.welnezo.feature.serp.presentation.transformer.SearchResultItemTransformerImpl;
import ch.welnezo.feature.serp.presentation.viewmodel.SearchResultPageViewModelImpl;
import ch.welnezo.feature.serp.presentation.viewmodel.ViewModelFactory;
import ch.welnezo.feature.traces.VisitedVehicleListActivity;
import ch.welnezo.feature.traces.di.TracesContributorModule_ContributesVisitedVehicleListActivity;
import ch.welnezo.feature.traces.presentation.VisitedVehicleCardTransformerImpl;
import ch.welnezo.feature.traces.presentation.VisitedVehicleListViewModel;
import ch.welnezo.feature.traces.presentation.tracking.TracesTrackingServiceImpl;
import ch.welnezo.shared.di.GenericErrorModule;
import ch.welnezo.shared.services.As24NetworkManager;
import ch.welnezo.shared.services.As24NetworkManagerImpl;
import ch.welnezo.shared.services.GpsTracker;
import ch.welnezo.shared.services.SerializationServiceImpl;
import ch.welnezo.shared.services.TracesServiceImpl;
import ch.welnezo.utilities.insurance.InsuranceHubActivity;
import ch.welnezo.utilities.insurance.di.InsuranceHubContributorModule_ContributeInsuranceActivity;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule;
import ch.welnezo.vehicledetailfeature.data.datasources.remote.VehicleDetailApiService;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule_ProvidesTranslationFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailContributorModule_ContributeVehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailActivity;
import ch.welnezo.vehicledetailfeature.ui.VehicleDetailViewModel;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsActivity;
import ch.welnezo.vehicledetailfeature.ui.equipments.VehicleEquipmentsViewModel;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailActivity;
import ch.welnezo.vehicledetailfeature.ui.gallery.GalleryDetailTranslator;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger component for Android member injection. Each contributed activity or fragment gets its
 * own subcomponent factory, and all ViewModels are built here. The application-wide graph comes
 * from AutoScout24Component, which is handed in through the Builder.
 */
public final class DaggerAutoScout24AndroidInjectionComponent implements AutoScout24AndroidInjectionComponent {
  private final AutoScout24Component autoScout24Component;

  private final GalleryDetailModule galleryDetailModule;

  private final SearchResultPageModule searchResultPageModule;

  private final VehicleDetailModule vehicleDetailModule;

  private final InsuranceHubModule insuranceHubModule;

  private final GenericErrorModule genericErrorModule;

  private Provider<VehicleDetailContributorModule_ContributeVehicleDetailActivity.VehicleDetailActivitySubcomponent.Factory> vehicleDetailActivitySubcomponentFactoryProvider;

  private Provider<ContactFormContributorModule_ContributeContactFormActivity.ContactFormActivitySubcomponent.Factory> contactFormActivitySubcomponentFactoryProvider;

  private Provider<ContactFormContributorModule_ContributeContactFormFragment.ContactFormFragmentSubcomponent.Factory> contactFormFragmentSubcomponentFactoryProvider;

  private Provider<ContactFormContributorModule_ContributeContactSuccessFragment.ContactSuccessFragmentSubcomponent.Factory> contactSuccessFragmentSubcomponentFactoryProvider;

  private Provider<VehicleEquipmentContributorModule_ContributeVehicleEquipmentsActivity.VehicleEquipmentsActivitySubcomponent.Factory> vehicleEquipmentsActivitySubcomponentFactoryProvider;

  private Provider<GalleryDetailContributorModule_ContributeVehicleEquipmentsActivity.GalleryDetailActivitySubcomponent.Factory> galleryDetailActivitySubcomponentFactoryProvider;

  private Provider<SerpContributorModule_ContributesSearchResultPageActivity.SearchResultPageActivitySubcomponent.Factory> searchResultPageActivitySubcomponentFactoryProvider;

  private Provider<LeasingContributorModule_ContributesLeasingActivity.LeasingActivitySubcomponent.Factory> leasingActivitySubcomponentFactoryProvider;

  private Provider<LeasingContributorModule_ContributesLeasingCalculatorFragment.LeasingCalculatorFragmentSubcomponent.Factory> leasingCalculatorFragmentSubcomponentFactoryProvider;

  private Provider<LeasingContributorModule_ContributesLeasingRequestFragment.LeasingRequestFragmentSubcomponent.Factory> leasingRequestFragmentSubcomponentFactoryProvider;

  private Provider<InsuranceHubContributorModule_ContributeInsuranceActivity.InsuranceHubActivitySubcomponent.Factory> insuranceHubActivitySubcomponentFactoryProvider;

  private Provider<TracesContributorModule_ContributesVisitedVehicleListActivity.VisitedVehicleListActivitySubcomponent.Factory> visitedVehicleListActivitySubcomponentFactoryProvider;

  private Provider<DealerReviewsContributorModule_ContributeDealerReviewsActivity.DealerReviewsActivitySubcomponent.Factory> dealerReviewsActivitySubcomponentFactoryProvider;

  private Provider<DealerReviewsContributorModule_ContributeDealerReviewsFragment.DealerReviewsFragmentSubcomponent.Factory> dealerReviewsFragmentSubcomponentFactoryProvider;

  private Provider<RatingFormContributorModule_ContributeRatingFormActivity.RatingFormActivitySubcomponent.Factory> ratingFormActivitySubcomponentFactoryProvider;

  private Provider<RatingFormContributorModule_ContributeRatingFormSuccessActivity.RatingFormSuccessActivitySubcomponent.Factory> ratingFormSuccessActivitySubcomponentFactoryProvider;

  private Provider<VehicleDetailViewModel> vehicleDetailViewModelProvider;

  private Provider<ContactFormViewModel> contactFormViewModelProvider;

  private Provider<ContactSuccessViewModel> contactSuccessViewModelProvider;

  private Provider<VehicleEquipmentsViewModel> vehicleEquipmentsViewModelProvider;

  private Provider<SearchResultPageViewModelImpl> searchResultPageViewModelImplProvider;

  private Provider<LeasingCalculatorViewModelImpl> leasingCalculatorViewModelImplProvider;

  private Provider<LeasingRequestViewModelImpl> leasingRequestViewModelImplProvider;

  private Provider<VisitedVehicleListViewModel> visitedVehicleListViewModelProvider;

  private Provider<DealerReviewsViewModel> dealerReviewsViewModelProvider;

  private Provider<RatingFormViewModel> ratingFormViewModelProvider;

  private Provider<RatingFormSuccessViewModel> ratingFormSuccessViewModelProvider;

  private Provider<RatingFormTracking> ratingFormTrackingProvider;

  private Provider<RemoveExpiredVehicleUseCase> removeExpiredVehicleUseCaseProvider;

  private Provider<Retrofit> retrofitProvider;

  private Provider<SearchJobTransformerImpl> searchJobTransformerImplProvider;

  private Provider<SearchResultItemTransformerImpl> searchResultItemTransformerImplProvider;

  private Provider<SerializationServiceImpl> serializationServiceImplProvider;

  private Provider<SerpRepositoryImpl> serpRepositoryImplProvider;

  private Provider<SerpTrackingServiceImpl> serpTrackingServiceImplProvider;

  private Provider<ShowIDListener> showIDListenerProvider;

  private Provider<StoreVehicleListUseCaseImpl> storeVehicleListUseCaseImplProvider;

  private Provider<TopVehicleRemoteDataSourceImpl> topVehicleRemoteDataSourceImplProvider;

  private Provider<TopVehicleRepositoryImpl> topVehicleRepositoryImplProvider;

  private Provider<TracesServiceImpl> tracesServiceImplProvider;

  private Provider<TracesTrackingServiceImpl> tracesTrackingServiceImplProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<VehicleFavoriteUseCase> vehicleFavoriteUseCaseProvider;

  private Provider<VehicleReportFraudUseCase> vehicleReportFraudUseCaseProvider;

  private Provider<CompositeDisposable> vehicleResultCompositeDisposableProvider;

  private Provider<VisitedVehicleCardTransformerImpl> visitedVehicleCardTransformerImplProvider;

  private DaggerAutoScout24AndroidInjectionComponent(VehicleDetailModule vehicleDetailModuleParam,
      VehicleEquipmentModule vehicleEquipmentModuleParam,
      GalleryDetailModule galleryDetailModuleParam, ContactFormModule contactFormModuleParam,
      SearchResultPageModule searchResultPageModuleParam, TopVehicleModule topVehicleModuleParam,
      GenericErrorModule genericErrorModuleParam, InsuranceHubModule insuranceHubModuleParam,
      DealerReviewsModule dealerReviewsModuleParam, RatingFormModule ratingFormModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    // Only the modules used later by the getter methods are kept as fields. The other modules are
    // consumed during initialization only and are not retained.
    this.autoScout24Component = autoScout24ComponentParam;
    this.galleryDetailModule = galleryDetailModuleParam;
    this.searchResultPageModule = searchResultPageModuleParam;
    this.vehicleDetailModule = vehicleDetailModuleParam;
    this.insuranceHubModule = insuranceHubModuleParam;
    this.genericErrorModule = genericErrorModuleParam;
    // Provider setup is split between initialize and initialize2. Both must run before anything
    // reads a provider field, because the maps and helper getters below dereference those fields
    // directly. If either call is dropped, lookups fail with a null provider rather than a missing
    // binding.
    initialize(vehicleDetailModuleParam, vehicleEquipmentModuleParam, galleryDetailModuleParam, contactFormModuleParam, searchResultPageModuleParam, topVehicleModuleParam, genericErrorModuleParam, insuranceHubModuleParam, dealerReviewsModuleParam, ratingFormModuleParam, autoScout24ComponentParam);
    initialize2(vehicleDetailModuleParam, vehicleEquipmentModuleParam, galleryDetailModuleParam, contactFormModuleParam, searchResultPageModuleParam, topVehicleModuleParam, genericErrorModuleParam, insuranceHubModuleParam, dealerReviewsModuleParam, ratingFormModuleParam, autoScout24ComponentParam);
  }

  public static DaggerAutoScout24AndroidInjectionComponent.Builder builder() {
    return new DaggerAutoScout24AndroidInjectionComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
      ) {
    // Capacity 16 matches the sixteen entries put here, one per contributed activity or fragment.
    // Adding or removing a contributor means changing both the count and the chain. MapBuilder is
    // sized up front, and a duplicate class key would replace an earlier entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(16).put(VehicleDetailActivity.class, (Provider) vehicleDetailActivitySubcomponentFactoryProvider).put(ContactFormActivity.class, (Provider) contactFormActivitySubcomponentFactoryProvider).put(ContactFormFragment.class, (Provider) contactFormFragmentSubcomponentFactoryProvider).put(ContactSuccessFragment.class, (Provider) contactSuccessFragmentSubcomponentFactoryProvider).put(VehicleEquipmentsActivity.class, (Provider) vehicleEquipmentsActivitySubcomponentFactoryProvider).put(GalleryDetailActivity.class, (Provider) galleryDetailActivitySubcomponentFactoryProvider).put(SearchResultPageActivity.class, (Provider) searchResultPageActivitySubcomponentFactoryProvider).put(LeasingActivity.class, (Provider) leasingActivitySubcomponentFactoryProvider).put(LeasingCalculatorFragment.class, (Provider) leasingCalculatorFragmentSubcomponentFactoryProvider).put(LeasingRequestFragment.class, (Provider) leasingRequestFragmentSubcomponentFactoryProvider).put(InsuranceHubActivity.class, (Provider) insuranceHubActivitySubcomponentFactoryProvider).put(VisitedVehicleListActivity.class, (Provider) visitedVehicleListActivitySubcomponentFactoryProvider).put(DealerReviewsActivity.class, (Provider) dealerReviewsActivitySubcomponentFactoryProvider).put(DealerReviewsFragment.class, (Provider) dealerReviewsFragmentSubcomponentFactoryProvider).put(RatingFormActivity.class, (Provider) ratingFormActivitySubcomponentFactoryProvider).put(RatingFormSuccessActivity.class, (Provider) ratingFormSuccessActivitySubcomponentFactoryProvider).build();
  }

  /**
   * A fresh injector and map are built on every call, not cached. The providers inside are the
   * shared fields, so each call dispatches to the same factories.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map is keyed by class name strings and is always empty here, so dispatch depends
    // only on the exact Class keys above. A type that is not listed, including a subclass of a
    // listed type, finds no factory.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  @SuppressWarnings("unchecked")
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
      ) {
    // Capacity 11 matches the eleven ViewModel entries. The key must be the exact class a caller
    // requests. SearchResultPageViewModelImpl and the leasing Impl classes are keyed by their
    // implementation type, not by an interface.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(11).put(VehicleDetailViewModel.class, (Provider) vehicleDetailViewModelProvider).put(ContactFormViewModel.class, (Provider) contactFormViewModelProvider).put(ContactSuccessViewModel.class, (Provider) contactSuccessViewModelProvider).put(VehicleEquipmentsViewModel.class, (Provider) vehicleEquipmentsViewModelProvider).put(SearchResultPageViewModelImpl.class, (Provider) searchResultPageViewModelImplProvider).put(LeasingCalculatorViewModelImpl.class, (Provider) leasingCalculatorViewModelImplProvider).put(LeasingRequestViewModelImpl.class, (Provider) leasingRequestViewModelImplProvider).put(VisitedVehicleListViewModel.class, (Provider) visitedVehicleListViewModelProvider).put(DealerReviewsViewModel.class, (Provider) dealerReviewsViewModelProvider).put(RatingFormViewModel.class, (Provider) ratingFormViewModelProvider).put(RatingFormSuccessViewModel.class, (Provider) ratingFormSuccessViewModelProvider).build();
  }

  private ViewModelFactory getViewModelFactory() {
    // Each call builds a new factory over a new map. Whether ViewModel instances are shared
    // depends on the providers set up in initialize and initialize2, not on this factory.
    return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  private GalleryDetailTranslator getGalleryDetailTranslator() {
    // localizationUseCase() is declared non-null on the parent component. checkNotNull turns a
    // null into an immediate NullPointerException with this message, instead of passing null into
    // providesTranslation.
    return GalleryDetailModule_ProvidesTranslationFactory.providesTranslation(galleryDetailModule, Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  private As24NetworkManager getAs24NetworkManager() {
    // A new As24NetworkManagerImpl is constructed on every call and handed to the module's
    // provides method. The module decides whether that instance is returned or wrapped.
    return SearchResultPageModule_ProvidesAs24NetworkManagerFactory.providesAs24NetworkManager(searchResultPageModule, new As24NetworkManagerImpl());
  }

  private GpsTracker getGpsTracker() {
    // The application comes from the parent component and is null-checked the same way before the
    // GPS tracker is created. No tracker instance is cached here, so each call asks the module
    // again.
    return SearchResultPageModule_ProvidesGpsTrackerFactory.providesGpsTracker(searchResultPageModule, Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method"));
  }

  private VehicleDetailApiService getVehicleDetailApiService() {
    // Both arguments are fetched from the parent component and null-checked in argument order. If
    // both are null, the error reports retrofit() first. A new call is made through the module on
    // every request.
    return VehicleDetailModule_ProvidesVehicleDetailApiServiceFactory.providesVehicleDetailApiService(vehicleDetailModule, Preconditions.checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method"));
  }
}
