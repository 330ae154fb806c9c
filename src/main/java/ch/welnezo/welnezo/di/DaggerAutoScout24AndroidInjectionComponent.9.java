package ch.welnezo.welnezo.di;

import android.app.Application;
import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ShowIDListener;
import ch.welnezo.welnezo.shared.tracking.services.BranchService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.tracking.services.KruxService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.PreferencesManager;
import ch.welnezo.core.consumer.searchjob.GetSearchJobUseCase;
import ch.welnezo.core.consumer.topvehicle.di.TopVehicleModule;
import ch.welnezo.core.consumer.traces.service.PriceReductionService;
import ch.welnezo.core.consumer.traces.usecase.MarkVehicleAsVisitedUseCase;
import ch.welnezo.core.entities.Domain;
import ch.welnezo.core.localization.LocalizationUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.feature.contactform.di.ContactFormModule;
import ch.welnezo.feature.rating.di.RatingFormModule;
import ch.welnezo.feature.reviews.di.DealerReviewsModule;
import ch.welnezo.feature.serp.di.module.SearchResultPageModule;
import ch.welnezo.shared.di.GenericErrorModule;
import ch.welnezo.shared.firebase.FirebaseConfig;
import ch.welnezo.shared.services.AppRatingService;
import ch.welnezo.utilities.insurance.di.InsuranceHubModule;
import ch.welnezo.vehicledetailfeature.di.GalleryDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleDetailModule;
import ch.welnezo.vehicledetailfeature.di.VehicleEquipmentModule;

import com.google.gson.Gson;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import retrofit2.Retrofit;

// Dagger component for Android injection. The provider wrappers read dependencies from the
// AutoScout24Component; the Builder sets the modules and creates the component.
public final class DaggerAutoScout24AndroidInjectionComponent implements AutoScout24AndroidInjectionComponent {
  /**
   * One of the five modules kept after construction; the rest passed to the constructor are not
   * stored as fields.
   */
  private final GalleryDetailModule galleryDetailModule;

  private final VehicleDetailModule vehicleDetailModule;

  private final SearchResultPageModule searchResultPageModule;

  private final InsuranceHubModule insuranceHubModule;

  private final GenericErrorModule genericErrorModule;

  /**
   * Parent component that all the nested providers read from; build() requires it, so it is set
   * for every instance created by the Builder.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Each nested provider below reads one dependency from the parent AutoScout24Component each time
   * get() is called. None of them caches anything, so whether the caller gets a shared or a new
   * instance is decided entirely by the parent.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_getSearchJobUseCase implements Provider<GetSearchJobUseCase> {
    /**
     * Holds the parent given at construction; every get() goes through this reference, so the
     * provider reflects whatever the parent returns at call time.
     */
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_getSearchJobUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public GetSearchJobUseCase get() {
      // The parent's methods are treated as non-null: a null result fails here with this message
      // instead of passing null on to the class being injected.
      return Preconditions.checkNotNull(autoScout24Component.getSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Exposes the parent's Application to bindings in this component; a null Application fails in
   * get() instead of being injected.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_application implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_application(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_appRatingService implements Provider<AppRatingService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_appRatingService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public AppRatingService get() {
      return Preconditions.checkNotNull(autoScout24Component.appRatingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_showIDListener implements Provider<ShowIDListener> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_showIDListener(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ShowIDListener get() {
      return Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's I/O coroutine dispatcher; code injected through this provider runs on
   * whichever dispatcher the parent returns.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_ioDispatcher implements Provider<CoroutineDispatcher> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_ioDispatcher(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public CoroutineDispatcher get() {
      return Preconditions.checkNotNull(autoScout24Component.ioDispatcher(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's Gson instance, so serialization here follows the parent's configuration
   * rather than one made in this component.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_gson implements Provider<Gson> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_gson(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(autoScout24Component.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_preferenceManager implements Provider<PreferencesManager> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_preferenceManager(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public PreferencesManager get() {
      return Preconditions.checkNotNull(autoScout24Component.preferenceManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's Domain value; this component has no binding of its own for it.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_domain implements Provider<Domain> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_domain(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Domain get() {
      return Preconditions.checkNotNull(autoScout24Component.domain(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the Firebase configuration that the parent exposes through exposeFirebaseConfig().
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_exposeFirebaseConfig implements Provider<FirebaseConfig> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_exposeFirebaseConfig(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FirebaseConfig get() {
      return Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_userService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_masterDataUsecase implements Provider<MasterDataUsecase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_masterDataUsecase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public MasterDataUsecase get() {
      return Preconditions.checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_kruxService implements Provider<KruxService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_kruxService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public KruxService get() {
      return Preconditions.checkNotNull(autoScout24Component.kruxService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_branchService implements Provider<BranchService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_branchService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public BranchService get() {
      return Preconditions.checkNotNull(autoScout24Component.branchService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_facebookService implements Provider<FacebookService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_facebookService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_nativeTrackingService implements Provider<INativeTrackingService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_nativeTrackingService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_googleTagManagerService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_dealerRatingService implements Provider<DealerRatingService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_dealerRatingService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public DealerRatingService get() {
      return Preconditions.checkNotNull(autoScout24Component.dealerRatingService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_priceReductionService implements Provider<PriceReductionService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_priceReductionService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public PriceReductionService get() {
      return Preconditions.checkNotNull(autoScout24Component.priceReductionService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_markVehicleAsVisitedUseCase implements Provider<MarkVehicleAsVisitedUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_markVehicleAsVisitedUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public MarkVehicleAsVisitedUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.markVehicleAsVisitedUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService implements Provider<IVehicleFavoriteService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_favoriteService(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationUseCase implements Provider<LocalizationUseCase> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationUseCase(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public LocalizationUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the parent's Retrofit instance, so any service interfaces built from it share its
   * configuration.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_retrofit implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_retrofit(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(autoScout24Component.retrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the modules and the parent component before the injection component is created. The
   * parent is the only required input; each module falls back to its no-arg constructor when not
   * supplied.
   */
  public static final class Builder {
    private VehicleDetailModule vehicleDetailModule;

    private VehicleEquipmentModule vehicleEquipmentModule;

    private GalleryDetailModule galleryDetailModule;

    private ContactFormModule contactFormModule;

    private SearchResultPageModule searchResultPageModule;

    private TopVehicleModule topVehicleModule;

    private GenericErrorModule genericErrorModule;

    private InsuranceHubModule insuranceHubModule;

    private DealerReviewsModule dealerReviewsModule;

    private RatingFormModule ratingFormModule;

    private AutoScout24Component autoScout24Component;

    /**
     * Private constructor: a Builder is obtained only through the component's own factory method,
     * never by direct construction.
     */
    private Builder() {
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder vehicleDetailModule(
        VehicleDetailModule vehicleDetailModule) {
      // Every module setter fails fast on null and returns this, so calls can be chained; passing
      // null is never a way to ask for the default module.
      this.vehicleDetailModule = Preconditions.checkNotNull(vehicleDetailModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder vehicleEquipmentModule(
        VehicleEquipmentModule vehicleEquipmentModule) {
      this.vehicleEquipmentModule = Preconditions.checkNotNull(vehicleEquipmentModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder galleryDetailModule(
        GalleryDetailModule galleryDetailModule) {
      this.galleryDetailModule = Preconditions.checkNotNull(galleryDetailModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder contactFormModule(
        ContactFormModule contactFormModule) {
      this.contactFormModule = Preconditions.checkNotNull(contactFormModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder searchResultPageModule(
        SearchResultPageModule searchResultPageModule) {
      this.searchResultPageModule = Preconditions.checkNotNull(searchResultPageModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder topVehicleModule(
        TopVehicleModule topVehicleModule) {
      this.topVehicleModule = Preconditions.checkNotNull(topVehicleModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder genericErrorModule(
        GenericErrorModule genericErrorModule) {
      this.genericErrorModule = Preconditions.checkNotNull(genericErrorModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder insuranceHubModule(
        InsuranceHubModule insuranceHubModule) {
      this.insuranceHubModule = Preconditions.checkNotNull(insuranceHubModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder dealerReviewsModule(
        DealerReviewsModule dealerReviewsModule) {
      this.dealerReviewsModule = Preconditions.checkNotNull(dealerReviewsModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder ratingFormModule(
        RatingFormModule ratingFormModule) {
      this.ratingFormModule = Preconditions.checkNotNull(ratingFormModule);
      return this;
    }

    public DaggerAutoScout24AndroidInjectionComponent.Builder autoScout24Component(
        AutoScout24Component autoScout24Component) {
      // Rejects null at once, so a missing parent shows up at this call rather than later when
      // build() checks for it.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Modules may be set in any order and any number of times; the last value set wins. Defaults
     * are filled in only here, so a module passed in earlier is never overwritten by a default.
     */
    public AutoScout24AndroidInjectionComponent build() {
      // Each null check fills in a default only when the matching setter was not called; a setter
      // can never leave a field null, because it rejects null itself.
      if (vehicleDetailModule == null) {
        this.vehicleDetailModule = new VehicleDetailModule();
      }
      if (vehicleEquipmentModule == null) {
        this.vehicleEquipmentModule = new VehicleEquipmentModule();
      }
      if (galleryDetailModule == null) {
        this.galleryDetailModule = new GalleryDetailModule();
      }
      if (contactFormModule == null) {
        this.contactFormModule = new ContactFormModule();
      }
      if (searchResultPageModule == null) {
        this.searchResultPageModule = new SearchResultPageModule();
      }
      if (topVehicleModule == null) {
        this.topVehicleModule = new TopVehicleModule();
      }
      if (genericErrorModule == null) {
        this.genericErrorModule = new GenericErrorModule();
      }
      if (insuranceHubModule == null) {
        this.insuranceHubModule = new InsuranceHubModule();
      }
      if (dealerReviewsModule == null) {
        this.dealerReviewsModule = new DealerReviewsModule();
      }
      if (ratingFormModule == null) {
        this.ratingFormModule = new RatingFormModule();
      }
      // Only the parent component has no default: build() throws if autoScout24Component(...) was
      // never called, while every module left unset is replaced by a fresh no-arg instance just
      // above.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // The constructor receives all ten modules plus the parent, in this order; the component
      // keeps only five modules as fields, so the other five are used, if at all, while it is
      // being wired and are not held afterwards.
      return new DaggerAutoScout24AndroidInjectionComponent(vehicleDetailModule, vehicleEquipmentModule, galleryDetailModule, contactFormModule, searchResultPageModule, topVehicleModule, genericErrorModule, insuranceHubModule, dealerReviewsModule, ratingFormModule, autoScout24Component);
    }
  }
}
