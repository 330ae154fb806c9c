/*
 * Builds the object graph for the notification hit list screen and injects it into a
 * NotificationHitFragment. Objects owned by the parent component are reached through small adapter
 * providers, each of which calls the matching parent method and rejects null. Objects built by
 * NotificationHitModule come from factories wrapped in DoubleCheck, so each is created once per
 * component instance and then reused. initialize() wires these providers in dependency order, and
 * inject() writes the memoized view model plus three parent-supplied members into the fragment. A
 * component comes only from builder(), which demands the parent component and falls back to a
 * default module.
 */
package ch.welnezo.welnezo.injection.notifications.listofhits;

import android.app.Application;

import ch.welnezo.welnezo.common.FacebookService;
import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitFragment;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitFragment_MembersInjector;
import ch.welnezo.welnezo.presentation.notifications.listofhits.NotificationHitViewModel;
import ch.welnezo.welnezo.presentation.notifications.listofhits.services.NotificationHitTrackingService;
import ch.welnezo.welnezo.presentation.notifications.listofhits.transformers.NotificationHitTransformer;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.consumer.searchjob.CountSearchJobUseCase;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerNotificationHitComponent implements NotificationHitComponent {
  private Provider<NotificationHitService> notificationHitServiceProvider;

  private Provider<Application> applicationProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  private Provider<FacebookService> facebookServiceProvider;

  /**
   * Memoized: the one tracking service instance built here is handed to both the transformer and
   * the view model.
   */
  private Provider<NotificationHitTrackingService> providesTrackingServiceProvider;

  private Provider<CountSearchJobUseCase> countSearchJobUseCaseProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private Provider<Retrofit> appRetrofitProvider;

  private Provider<IVehicleApiService> providesVehicleApiServiceProvider;

  private Provider<NotificationHitTransformer> providesTransformerProvider;

  /**
   * Memoized, so repeated inject() calls on one component give every fragment the same view model
   * instance.
   */
  private Provider<NotificationHitViewModel> providesViewModelProvider;

  /**
   * Kept after construction because injectNotificationHitFragment reads the image loader, listener
   * and config directly from it instead of through a provider field.
   */
  private final AutoScout24Component autoScout24Component;

  /**
   * Private so that instances come only from Builder.build(), which has already checked that the
   * parent component is present.
   */
  private DaggerNotificationHitComponent(NotificationHitModule notificationHitModuleParam,
      AutoScout24Component autoScout24ComponentParam) {

    this.autoScout24Component = autoScout24ComponentParam;
    initialize(notificationHitModuleParam, autoScout24ComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final NotificationHitModule notificationHitModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // Order matters: each create() call captures the current value of the provider fields passed
    // to it. A field must therefore be assigned before any line that passes it on. Moving the
    // transformer wiring above the tracking service wiring would capture a null provider, which
    // would fail only when get() is first called.
    this.notificationHitServiceProvider = new NotificationHitServiceProvider(autoScout24ComponentParam);
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
    this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(autoScout24ComponentParam);
    this.facebookServiceProvider = new FacebookServiceProvider(autoScout24ComponentParam);
    // DoubleCheck makes the first get() build the tracking service and every later get() on this
    // component return that same instance, with locking for concurrent first calls.
    this.providesTrackingServiceProvider = DoubleCheck.provider(NotificationHitModule_ProvidesTrackingServiceFactory.create(notificationHitModuleParam, applicationProvider, googleTagManagerServiceProvider, masterDataUsecaseProvider, facebookServiceProvider));
    this.countSearchJobUseCaseProvider = new CountSearchJobUseCaseProvider(autoScout24ComponentParam);
    this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(autoScout24ComponentParam);
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    // The vehicle API service is built once from the parent's Retrofit, and only the transformer
    // consumes it.
    this.providesVehicleApiServiceProvider = DoubleCheck.provider(NotificationHitModule_ProvidesVehicleApiServiceFactory.create(notificationHitModuleParam, appRetrofitProvider));
    this.providesTransformerProvider = DoubleCheck.provider(NotificationHitModule_ProvidesTransformerFactory.create(notificationHitModuleParam, providesTrackingServiceProvider, favoriteServiceProvider, viewedVehicleServiceProvider, localizationServiceProvider, providesVehicleApiServiceProvider));
    // Comes last because it needs the memoized transformer and tracking service. Nothing is built
    // until providesViewModelProvider.get() is first called. That call pulls the chain: the
    // tracking service is built first, then the vehicle API service while the transformer is being
    // built, then the transformer, then the view model.
    this.providesViewModelProvider = DoubleCheck.provider(NotificationHitModule_ProvidesViewModelFactory.create(notificationHitModuleParam, notificationHitServiceProvider, providesTrackingServiceProvider, countSearchJobUseCaseProvider, favoriteServiceProvider, localizationServiceProvider, providesTransformerProvider));
  }

  @Override
  public void inject(NotificationHitFragment notificationHitFragmentParam) {
    injectNotificationHitFragment(notificationHitFragmentParam);
  }

  /**
   * Sets the view model first through the base fragment injector, then three members fetched from
   * the parent component on every call. A null from any parent method throws NullPointerException
   * with the quoted message and leaves the fragment partly injected.
   */
  private NotificationHitFragment injectNotificationHitFragment(
      NotificationHitFragment instance) {
    BaseFragment_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    NotificationHitFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    NotificationHitFragment_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method"));
    NotificationHitFragment_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private NotificationHitModule notificationHitModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * A null module is rejected here at once with NullPointerException; it is not swapped for the
     * default one.
     */
    public Builder notificationHitModule(NotificationHitModule notificationHitModule) {
      this.notificationHitModule = Preconditions.checkNotNull(notificationHitModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * The module may be omitted because it can be built with no arguments. The parent component
     * may not: checkBuilderRequirement throws IllegalStateException naming its class if it was
     * never set.
     */
    public NotificationHitComponent build() {
      if (notificationHitModule == null) {
        this.notificationHitModule = new NotificationHitModule();
      }
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerNotificationHitComponent(notificationHitModule, autoScout24Component);
    }
  }

  /**
   * Each nested provider class from here to the end follows this pattern. It bridges one parent
   * component method into a Provider and caches nothing, so the parent decides whether repeated
   * get() calls return the same object. Every call rejects a null result.
   */
  private static class NotificationHitServiceProvider implements Provider<NotificationHitService> {
    private final AutoScout24Component autoScout24Component;

    NotificationHitServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public NotificationHitService get() {
      return Preconditions.checkNotNull(autoScout24Component.notificationHitService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AutoScout24Component autoScout24Component;

    ApplicationProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(autoScout24Component.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GoogleTagManagerServiceProvider implements Provider<IGtmService> {
    private final AutoScout24Component autoScout24Component;

    GoogleTagManagerServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IGtmService get() {
      return Preconditions.checkNotNull(autoScout24Component.googleTagManagerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class MasterDataUsecaseProvider implements Provider<MasterDataUsecase> {
    private final AutoScout24Component autoScout24Component;

    MasterDataUsecaseProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public MasterDataUsecase get() {
      return Preconditions.checkNotNull(autoScout24Component.masterDataUsecase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FacebookServiceProvider implements Provider<FacebookService> {
    private final AutoScout24Component autoScout24Component;

    FacebookServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public FacebookService get() {
      return Preconditions.checkNotNull(autoScout24Component.facebookService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class CountSearchJobUseCaseProvider implements Provider<CountSearchJobUseCase> {
    private final AutoScout24Component autoScout24Component;

    CountSearchJobUseCaseProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public CountSearchJobUseCase get() {
      return Preconditions.checkNotNull(autoScout24Component.countSearchJobUseCase(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class FavoriteServiceProvider implements Provider<IVehicleFavoriteService> {
    private final AutoScout24Component autoScout24Component;

    FavoriteServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleFavoriteService get() {
      return Preconditions.checkNotNull(autoScout24Component.favoriteService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class LocalizationServiceProvider implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    LocalizationServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(autoScout24Component.localizationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ViewedVehicleServiceProvider implements Provider<IViewedVehicleService> {
    private final AutoScout24Component autoScout24Component;

    ViewedVehicleServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IViewedVehicleService get() {
      return Preconditions.checkNotNull(autoScout24Component.viewedVehicleService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds only the vehicle API service factory; the fragment never receives the Retrofit instance
   * itself.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
