/*
 * Builds and holds the object graph for the vehicle e-mail contact screen. The Builder collects
 * the screen's module and the parent component, build checks that both are set, and the
 * constructor wires every provider once in initialize. Services from the parent are reached
 * through small adapter providers. The module's API service, store and view model are each wrapped
 * in DoubleCheck, so one instance of each is kept per component. inject then hands the view model
 * to the activity.
 */
package ch.welnezo.welnezo.vehicleemailcontact;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehicleemailcontact.controllers.VehicleEmailContactActivity;
import ch.welnezo.welnezo.vehicleemailcontact.services.IVehicleEmailContactApiService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerVehicleEmailContactComponent implements VehicleEmailContactComponent {
  /**
   * These fields are assigned only in initialize and only read afterwards, so the graph is fixed
   * once the component is built.
   */
  private Provider<Retrofit> appRetrofitProvider;

  private Provider<IVehicleEmailContactApiService> providesApiServiceProvider;

  private Provider<IDataStoreService> dataStoreServiceProvider;

  private Provider<IEmailContactStore> providesStoreProvider;

  private Provider<IUserService> userServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<IEmailContactViewModel> providesViewModelProvider;

  private DaggerVehicleEmailContactComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory is created with providers assigned on earlier lines. If a
   * factory were created before its provider field was set, it would capture null.
   */
  private void initialize(final Builder builder) {
    this.appRetrofitProvider = new AppRetrofitProvider(builder.autoScout24Component);
    // DoubleCheck keeps the first result, so the Retrofit-based API service is built once per
    // component however often it is requested.
    this.providesApiServiceProvider = DoubleCheck.provider(VehicleEmailContactModule_ProvidesApiServiceFactory.create(builder.vehicleEmailContactModule, appRetrofitProvider));
    this.dataStoreServiceProvider = new DataStoreServiceProvider(builder.autoScout24Component);
    this.providesStoreProvider = DoubleCheck.provider(VehicleEmailContactModule_ProvidesStoreFactory.create(builder.vehicleEmailContactModule, dataStoreServiceProvider));
    // These three adapter providers have no cache. Each get calls the parent component again, so
    // any reuse of those services comes from the parent.
    this.userServiceProvider = new UserServiceProvider(builder.autoScout24Component);
    this.localizationServiceProvider = new LocalizationServiceProvider(builder.autoScout24Component);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(builder.autoScout24Component);
    // The view-model factory receives providers, not instances, so nothing is built until the
    // first get. That get builds the API service and the store first, through their own cached
    // providers.
    this.providesViewModelProvider = DoubleCheck.provider(VehicleEmailContactModule_ProvidesViewModelFactory.create(builder.vehicleEmailContactModule, providesApiServiceProvider, providesStoreProvider, userServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
  }

  @Override
  public void inject(VehicleEmailContactActivity vehicleEmailContactActivity) {
    injectVehicleEmailContactActivity(vehicleEmailContactActivity);
  }

  private VehicleEmailContactActivity injectVehicleEmailContactActivity(
      VehicleEmailContactActivity instance) {
    // The view model is set through BaseActivity's member injector. Because its provider is
    // cached, injecting twice with one component gives the same view model.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  /**
   * Both setters reject null at once with NullPointerException. build throws IllegalStateException
   * if either setter was never called, so a component cannot exist with a missing module or
   * parent.
   */
  public static final class Builder {
    private VehicleEmailContactModule vehicleEmailContactModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder vehicleEmailContactModule(VehicleEmailContactModule vehicleEmailContactModule) {
      this.vehicleEmailContactModule = Preconditions.checkNotNull(vehicleEmailContactModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public VehicleEmailContactComponent build() {
      Preconditions.checkBuilderRequirement(vehicleEmailContactModule, VehicleEmailContactModule.class);
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerVehicleEmailContactComponent(this);
    }
  }

  /**
   * Adapts the parent's appRetrofit method to a Provider, so module factories can depend on
   * Retrofit like any other binding.
   */
  private static class AppRetrofitProvider implements Provider<Retrofit> {
    private final AutoScout24Component autoScout24Component;

    AppRetrofitProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public Retrofit get() {
      // The parent method is called on every get. A null from it raises NullPointerException with
      // this message instead of reaching the module.
      return Preconditions.checkNotNull(autoScout24Component.appRetrofit(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class DataStoreServiceProvider implements Provider<IDataStoreService> {
    private final AutoScout24Component autoScout24Component;

    DataStoreServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IDataStoreService get() {
      return Preconditions.checkNotNull(autoScout24Component.dataStoreService(), "Cannot return null from a non-@Nullable component method");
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

  /**
   * The parent exposes this as screenTrackingService, but here it is bound as the plain
   * ITrackingService that the view model takes.
   */
  private static class ScreenTrackingServiceProvider implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ScreenTrackingServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(autoScout24Component.screenTrackingService(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
