/*
 * Supplies the favorites map activity with its dependencies, using a parent component and an
 * optional module. Three providers pass requests for the favorite, screen tracking and
 * localization services on to the parent. initialize hands those providers, together with the
 * module, to the module's view model factory, and wraps the result so the view model is made once
 * per component. inject then sets that view model and an image loader read from the parent. The
 * builder creates a default module when none is given, but the parent is required.
 */
package ch.welnezo.welnezo.injection.vehiclefavorites;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehiclefavorite.services.IVehicleFavoriteService;
import ch.welnezo.welnezo.vehiclefavorite.maps.controllers.VehicleFavoriteMapActivity;
import ch.welnezo.welnezo.vehiclefavorite.maps.controllers.VehicleFavoriteMapActivity_MembersInjector;
import ch.welnezo.welnezo.vehiclefavorite.maps.viewmodels.IVehicleFavoriteMapViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVehicleFavoriteMapComponent implements VehicleFavoriteMapComponent {
  /**
   * Kept only for the image loader that inject reads.
   */
  private final AutoScout24Component autoScout24Component;

  private Provider<IVehicleFavoriteService> favoriteServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  /**
   * The only scoped binding here. The three service providers pass every get on to the parent.
   */
  private Provider<IVehicleFavoriteMapViewModel> providesViewModelProvider;

  private DaggerVehicleFavoriteMapComponent(VehicleFavoriteMapModule vehicleFavoriteMapModuleParam,
      AutoScout24Component autoScout24ComponentParam) {
    this.autoScout24Component = autoScout24ComponentParam;
    initialize(vehicleFavoriteMapModuleParam, autoScout24ComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The raw cast retypes the module factory's provider as a provider of the view model interface,
   * and the annotation silences the unchecked warning.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final VehicleFavoriteMapModule vehicleFavoriteMapModuleParam,
      final AutoScout24Component autoScout24ComponentParam) {
    // These three must be assigned before the factory call below reads them, or it would receive
    // null.
    this.favoriteServiceProvider = new FavoriteServiceProvider(autoScout24ComponentParam);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(autoScout24ComponentParam);
    this.localizationServiceProvider = new LocalizationServiceProvider(autoScout24ComponentParam);
    // The module instance is captured by the factory. Because of the wrapper, only one view model
    // is created from it per component.
    this.providesViewModelProvider = DoubleCheck.provider((Provider) VehicleFavoriteMapModule_ProvidesViewModelFactory.create(vehicleFavoriteMapModuleParam, favoriteServiceProvider, screenTrackingServiceProvider, localizationServiceProvider));
  }

  @Override
  public void inject(VehicleFavoriteMapActivity vehicleFavoriteMapActivity) {
    injectVehicleFavoriteMapActivity(vehicleFavoriteMapActivity);
  }

  private VehicleFavoriteMapActivity injectVehicleFavoriteMapActivity(
      VehicleFavoriteMapActivity instance) {
    // The first get builds the view model, and later injects using this component reuse it.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    // Read from the parent on each call. A null throws a NullPointerException after the view model
    // has already been set.
    VehicleFavoriteMapActivity_MembersInjector.injectMImageLoader(instance, Preconditions.checkNotNull(autoScout24Component.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private VehicleFavoriteMapModule vehicleFavoriteMapModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    /**
     * Optional. Null is still rejected at once with a NullPointerException.
     */
    public Builder vehicleFavoriteMapModule(VehicleFavoriteMapModule vehicleFavoriteMapModule) {
      this.vehicleFavoriteMapModule = Preconditions.checkNotNull(vehicleFavoriteMapModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    public VehicleFavoriteMapComponent build() {
      // Falls back to a default module, so callers need only pass the parent. A supplied module
      // replaces the default entirely.
      if (vehicleFavoriteMapModule == null) {
        this.vehicleFavoriteMapModule = new VehicleFavoriteMapModule();
      }
      // A missing parent throws IllegalStateException.
      Preconditions.checkBuilderRequirement(autoScout24Component, AutoScout24Component.class);
      return new DaggerVehicleFavoriteMapComponent(vehicleFavoriteMapModule, autoScout24Component);
    }
  }

  /**
   * The adapters below call the parent on every get and keep nothing.
   */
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
}
