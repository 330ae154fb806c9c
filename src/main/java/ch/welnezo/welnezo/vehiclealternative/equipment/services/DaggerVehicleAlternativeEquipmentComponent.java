/*
 * Wires the alternative-equipment screen's dependencies. The Builder collects the module and the
 * shared parent component, and initialize chains providers that fetch the alternative,
 * localization and tracking services from that parent into the module's view-model factory. inject
 * hands the resulting view model to the activity. The view-model provider is memoized through
 * DoubleCheck, so every injection through one component instance receives the same view model.
 * Both Builder setters must be called before build, which fails otherwise.
 */
package ch.welnezo.welnezo.vehiclealternative.equipment.services;

import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.services.IVehicleAlternativeService;
import ch.welnezo.welnezo.vehiclealternative.equipment.controllers.VehicleAlternativeEquipmentActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVehicleAlternativeEquipmentComponent implements VehicleAlternativeEquipmentComponent {
  private Provider<IVehicleAlternativeService> vehicleAlternativeServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<IVehicleEquipmentViewModel> providesViewModelProvider;

  private DaggerVehicleAlternativeEquipmentComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the three service providers must exist before the factory is created,
   * because the factory keeps references to them and only calls them later, when the view model is
   * first requested.
   */
  private void initialize(final Builder builder) {
    this.vehicleAlternativeServiceProvider = new VehicleAlternativeServiceProvider(builder.autoScout24Component);
    this.localizationServiceProvider = new LocalizationServiceProvider(builder.autoScout24Component);
    this.screenTrackingServiceProvider = new ScreenTrackingServiceProvider(builder.autoScout24Component);
    // DoubleCheck caches the first result, so the module's providesViewModel runs at most once per
    // component; calling inject twice assigns the same view model both times.
    this.providesViewModelProvider = DoubleCheck.provider(VehicleAlternativeEquipmentModule_ProvidesViewModelFactory.create(builder.vehicleAlternativeEquipmentModule, vehicleAlternativeServiceProvider, localizationServiceProvider, screenTrackingServiceProvider));
  }

  @Override
  public void inject(VehicleAlternativeEquipmentActivity activity) {
    injectVehicleAlternativeEquipmentActivity(activity);
  }

  private VehicleAlternativeEquipmentActivity injectVehicleAlternativeEquipmentActivity(VehicleAlternativeEquipmentActivity instance) {
    // Resolving the provider here is what triggers the service lookups and the view-model
    // construction.
    BaseActivity_MembersInjector.injectMViewModel(instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private VehicleAlternativeEquipmentModule vehicleAlternativeEquipmentModule;

    private AutoScout24Component autoScout24Component;

    private Builder() {
    }

    public Builder vehicleAlternativeEquipmentModule(VehicleAlternativeEquipmentModule vehicleAlternativeEquipmentModule) {
      // A null argument is rejected at once with a NullPointerException rather than being left for
      // build to catch.
      this.vehicleAlternativeEquipmentModule = Preconditions.checkNotNull(vehicleAlternativeEquipmentModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }

    /**
     * Both dependencies are required: build throws IllegalStateException naming whichever one is
     * still unset, and it checks the module first.
     */
    public VehicleAlternativeEquipmentComponent build() {
      if (vehicleAlternativeEquipmentModule == null) {
        throw new IllegalStateException(VehicleAlternativeEquipmentModule.class.getCanonicalName() + " must be set");
      }
      if (autoScout24Component == null) {
        throw new IllegalStateException(AutoScout24Component.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleAlternativeEquipmentComponent(this);
    }
  }

  /**
   * Each get asks the parent component again instead of caching, and fails with a
   * NullPointerException if the parent returns null; the localization and tracking providers below
   * follow the same pattern.
   */
  private static class VehicleAlternativeServiceProvider implements Provider<IVehicleAlternativeService> {
    private final AutoScout24Component autoScout24Component;

    VehicleAlternativeServiceProvider(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = autoScout24Component;
    }

    @Override
    public IVehicleAlternativeService get() {
      return Preconditions.checkNotNull(autoScout24Component.vehicleAlternativeService(), "Cannot return null from a non-@Nullable component method");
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
   * Maps the parent's screenTrackingService onto the ITrackingService that the view model uses for
   * screen and screenshot events.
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
