/*
 * Supplies the favorites list fragment with its dependencies, drawing on services exposed by a
 * parent component. The builder takes the parent, and the constructor runs initialize once to wire
 * a graph of providers. Each later inject call sets a view model and three objects read from the
 * parent into the fragment. Providers for parent services pass every get on to the parent. The
 * local tracking, string, vehicle API, transformer and view model bindings are wrapped so that
 * each component instance creates them once and then reuses them. Keep one component instance for
 * as long as the fragment must keep sharing those objects.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import android.app.Application;

import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListFragment;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListFragment_MembersInjector;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListViewModel;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListViewModelImpl;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.VehicleFavoriteListViewModelImpl_Factory;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.services.FavoriteListTrackingService;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.services.FavoriteListTrackingServiceImpl;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.services.FavoriteListTrackingServiceImpl_Factory;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers.FavoriteListTransformer;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers.FavoriteListTransformerImpl;
import ch.welnezo.welnezo.presentation.vehiclefavorites.list.transformers.FavoriteListTransformerImpl_Factory;
import ch.welnezo.welnezo.shared.controllers.BaseFragment_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.services.GpsTracker_Factory;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.shared.tracking.services.INativeTrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.IViewedVehicleService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService;
import ch.welnezo.welnezo.shared.vehicle.services.VehicleApiService_Factory;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.core.masterdata.MasterDataUsecase;
import ch.welnezo.shared.services.StringManipulationService;
import ch.welnezo.shared.services.StringManipulationServiceImpl_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerVehicleFavoriteListComponent implements VehicleFavoriteListComponent {
  /**
   * Kept for the three objects that inject reads directly from the parent. The provider adapters
   * below keep their own reference to it.
   */
  private final AutoScout24Component autoScout24Component;

  private Provider<Application> applicationProvider;

  /**
   * Not wrapped in DoubleCheck, so each get builds a new GpsTracker. The view model is created
   * only once per component, so in practice there is one tracker per view model.
   */
  private Provider<GpsTracker> gpsTrackerProvider;

  private Provider<IMasterDataService> masterDataServiceProvider;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<IViewedVehicleService> viewedVehicleServiceProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<IGtmService> googleTagManagerServiceProvider;

  private Provider<INativeTrackingService> nativeTrackingServiceProvider;

  private Provider<MasterDataUsecase> masterDataUsecaseProvider;

  /**
   * Scoped string helper, passed into the tracking service factory on the next line.
   */
  private Provider<StringManipulationService> providesStringManipulationServiceProvider;

  /**
   * Unscoped, and read only through providesTrackingProvider, so the component still yields a
   * single tracking service. Anything new that needs this implementation should use the wrapper to
   * keep that true.
   */
  private Provider<FavoriteListTrackingServiceImpl> favoriteListTrackingServiceImplProvider;

  private Provider<FavoriteListTrackingService> providesTrackingProvider;

  private Provider<Retrofit> appRetrofitProvider;

  private Provider<VehicleApiService> vehicleApiServiceProvider;

  private Provider<IVehicleApiService> providesApiServiceProvider;

  private Provider<FavoriteListTransformerImpl> favoriteListTransformerImplProvider;

  private Provider<FavoriteListTransformer> providesTransformerProvider;

  private Provider<VehicleFavoriteListViewModelImpl> vehicleFavoriteListViewModelImplProvider;

  /**
   * End of the chain and the one provider that inject reads. Its first get builds the whole local
   * graph.
   */
  private Provider<VehicleFavoriteListViewModel> providesViewModelProvider;

  /**
   * Private, so instances come only from the builder, which has already checked that the parent is
   * set.
   */
  private DaggerVehicleFavoriteListComponent(AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    initialize(autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw Provider casts turn a provider of an implementation type into a provider of its
   * interface type. Java generics do not allow that conversion directly, and the annotation
   * silences the unchecked warnings the casts raise.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AutoScout24Component autoScout24ComponentParam) {
    // The order matters, because each field is read as an argument by later create calls while
    // initialize runs. Moving an assignment below its first use would pass null. For example, this
    // application provider must be set before GpsTracker_Factory.create on the next line and
    // before the tracking and view model factories.
    this.applicationProvider = new ApplicationProvider(autoScout24ComponentParam);
    this.gpsTrackerProvider = GpsTracker_Factory.create(applicationProvider);
    this.masterDataServiceProvider = new MasterDataServiceProvider(autoScout24ComponentParam);
    this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
    this.viewedVehicleServiceProvider = new ViewedVehicleServiceProvider(autoScout24ComponentParam);
    this.userServiceProvider = new UserServiceProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    this.googleTagManagerServiceProvider = new GoogleTagManagerServiceProvider(autoScout24ComponentParam);
    this.nativeTrackingServiceProvider = new NativeTrackingServiceProvider(autoScout24ComponentParam);
    this.masterDataUsecaseProvider = new MasterDataUsecaseProvider(autoScout24ComponentParam);
    // DoubleCheck.provider makes the first get create the instance under a lock, and every later
    // get returns that same instance. This is how the module's scope annotation is kept per
    // component instance.
    this.providesStringManipulationServiceProvider = DoubleCheck.provider((Provider) StringManipulationServiceImpl_Factory.create());
    // Receives providers rather than instances, so the parent services are fetched only when the
    // tracking service is actually built.
    this.favoriteListTrackingServiceImplProvider = FavoriteListTrackingServiceImpl_Factory.create(applicationProvider, googleTagManagerServiceProvider, nativeTrackingServiceProvider, masterDataUsecaseProvider, providesStringManipulationServiceProvider);
    this.providesTrackingProvider = DoubleCheck.provider((Provider)favoriteListTrackingServiceImplProvider);
    this.appRetrofitProvider = new AppRetrofitProvider(autoScout24ComponentParam);
    // The API service is built from the parent's Retrofit. Because the next line wraps it, the
    // parent's Retrofit is asked for only once per component.
    this.vehicleApiServiceProvider = VehicleApiService_Factory.create(appRetrofitProvider);
    this.providesApiServiceProvider = DoubleCheck.provider((Provider)vehicleApiServiceProvider);
    this.favoriteListTransformerImplProvider = FavoriteListTransformerImpl_Factory.create(userServiceProvider, localizationServiceProvider);
    this.providesTransformerProvider = DoubleCheck.provider((Provider)favoriteListTransformerImplProvider);
    // Eleven providers are passed by position and must match the factory's parameter order. The
    // user and localization providers also feed the transformer, and both receive whatever the
    // parent returns on each call.
    this.vehicleFavoriteListViewModelImplProvider = VehicleFavoriteListViewModelImpl_Factory.create(applicationProvider, gpsTrackerProvider, masterDataServiceProvider, favoriteServiceProvider, viewedVehicleServiceProvider, userServiceProvider, localizationServiceProvider, providesTrackingProvider, providesApiServiceProvider, providesTransformerProvider, nativeTrackingServiceProvider);
    this.providesViewModelProvider = DoubleCheck.provider((Provider)vehicleFavoriteListViewModelImplProvider);
  }

  /**
   * Calling inject again with the same component, for example for a recreated fragment, hands over
   * the same view model instance.
   */
  @Override
  public void inject(VehicleFavoriteListFragment favoriteFragment) {
    injectVehicleFavoriteListFragment(favoriteFragment);
  }

  private VehicleFavoriteListFragment injectVehicleFavoriteListFragment(
      VehicleFavoriteListFragment instance) {
    // The view model is set first. On the first call this builds the local graph, so a null from
    // any parent service surfaces here as a NullPointerException.
    BaseFragment_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    // These three objects come straight from the parent on every inject and are not cached here. A
    // null result throws before its field is set, and fields injected earlier stay set.
    VehicleFavoriteListFragment_MembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    VehicleFavoriteListFragment_MembersInjector.injectShowIDListener(instance, Preconditions.checkNotNull(autoScout24Component.showIDListener(), "Cannot return null from a non-@Nullable component method"));
    VehicleFavoriteListFragment_MembersInjector.injectFirebaseConfig(instance, Preconditions.checkNotNull(autoScout24Component.exposeFirebaseConfig(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * The parent must be given before build. Setting it twice keeps the last value.
   */
  public static final class Builder {
    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24ComponentParam) {
      // Null is rejected at once with a NullPointerException, so the error points at the caller
      // rather than at build.
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24ComponentParam);
      return this;
    }

    public VehicleFavoriteListComponent build() {
      // Throws IllegalStateException if the parent was never set.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      // Each build makes a new component and so a new scope, with its own view model and other
      // scoped instances. Two builds never share them.
      return new DaggerVehicleFavoriteListComponent(autoScout24Component);
    }
  }

  /**
   * Each adapter below holds the parent and calls one of its accessors on every get, with no
   * caching. Whether the same object comes back each time depends on the parent. A null return
   * throws a NullPointerException carrying the shown message.
   */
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

  private static class MasterDataServiceProvider implements Provider<IMasterDataService> {
    private final AutoScout24Component autoScout24Component;

    MasterDataServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IMasterDataService get() {
      return Preconditions.checkNotNull(autoScout24Component.masterDataService(), "Cannot return null from a non-@Nullable component method");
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

  private static class UserServiceProvider implements Provider<IUserService> {
    private final AutoScout24Component autoScout24Component;

    UserServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IUserService get() {
      return Preconditions.checkNotNull(autoScout24Component.userService(), "Cannot return null from a non-@Nullable component method");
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

  private static class NativeTrackingServiceProvider implements Provider<INativeTrackingService> {
    private final AutoScout24Component autoScout24Component;

    NativeTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public INativeTrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.nativeTrackingService(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * Read only through the scoped vehicle API service, so in practice get runs once per component.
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
