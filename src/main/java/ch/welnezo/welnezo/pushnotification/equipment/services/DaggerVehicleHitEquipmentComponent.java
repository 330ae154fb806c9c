/*
 * Wires up the view model for the equipment screen of a notification hit. Builder collects two
 * things: the per-activity module holding the vehicle id, and the parent component. build checks
 * both, and initialize creates the provider graph once. Three small adapter providers fetch the
 * notification, localization and tracking services from the parent component when asked, and the
 * view model factory is wrapped in DoubleCheck. inject then writes that single view model into the
 * activity through the base activity's member injector.
 */
package ch.welnezo.welnezo.pushnotification.equipment.services;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.pushnotification.equipment.controllers.VehicleHitEquipmentActivity;
import ch.welnezo.welnezo.shared.controllers.BaseActivity_MembersInjector;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.AutoScout24Component;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVehicleHitEquipmentComponent implements VehicleHitEquipmentComponent {
  /**
   * These provider fields are set once in initialize and never reassigned, so they stay non-null
   * for the component's lifetime.
   */
  private Provider<NotificationHitService> notificationHitServiceProvider;

  private Provider<ILocalizationService> localizationServiceProvider;

  private Provider<ITrackingService> screenTrackingServiceProvider;

  private Provider<IVehicleEquipmentViewModel> providesViewModelProvider;

  private DaggerVehicleHitEquipmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The three service providers are created first because the view model factory below takes them
   * as arguments.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.notificationHitServiceProvider =
        new ch_welnezo_autoscout24_shared_services_AutoScout24Component_notificationHitService(
            builder.autoScout24Component);

    this.localizationServiceProvider =
        new ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(
            builder.autoScout24Component);

    this.screenTrackingServiceProvider =
        new ch_welnezo_autoscout24_shared_services_AutoScout24Component_screenTrackingService(
            builder.autoScout24Component);

    // DoubleCheck stores the first result. Every inject call on this component instance therefore
    // receives the same view model, while each component built in the activity's createViewModel
    // gets its own.
    this.providesViewModelProvider = DoubleCheck.provider(VehicleHitEquipmentModule_ProvidesViewModelFactory
                .create(
                    builder.vehicleHitEquipmentModule,
                    notificationHitServiceProvider,
                    localizationServiceProvider,
                    screenTrackingServiceProvider));
  }

  @Override
  public void inject(VehicleHitEquipmentActivity activity) {
    injectVehicleHitEquipmentActivity(activity);
  }

  private VehicleHitEquipmentActivity injectVehicleHitEquipmentActivity(
      VehicleHitEquipmentActivity instance) {
    // The view model is resolved here, at injection time. The parent component is first asked for
    // services when inject runs, not when build runs.
    BaseActivity_MembersInjector.injectMViewModel(
        instance, providesViewModelProvider.get());
    return instance;
  }

  public static final class Builder {
    private VehicleHitEquipmentModule vehicleHitEquipmentModule;
    private AutoScout24Component autoScout24Component;

    private Builder() {}

    public VehicleHitEquipmentComponent build() {
      // Both dependencies are required. The module is checked first, so if both are missing the
      // error names the module.
      if (vehicleHitEquipmentModule == null) {
        throw new IllegalStateException(
            VehicleHitEquipmentModule.class.getCanonicalName() + " must be set");
      }
      if (autoScout24Component == null) {
        throw new IllegalStateException(
            AutoScout24Component.class.getCanonicalName() + " must be set");
      }
      return new DaggerVehicleHitEquipmentComponent(this);
    }

    public Builder vehicleHitEquipmentModule(
        VehicleHitEquipmentModule vehicleHitEquipmentModule) {
      // Null is rejected in the setter, so the null checks in build only catch a setter that was
      // never called.
      this.vehicleHitEquipmentModule = Preconditions.checkNotNull(vehicleHitEquipmentModule);
      return this;
    }

    public Builder autoScout24Component(AutoScout24Component autoScout24Component) {
      this.autoScout24Component = Preconditions.checkNotNull(autoScout24Component);
      return this;
    }
  }

  /**
   * Each adapter keeps the parent component and asks it again on every get, with no caching. A
   * null from the parent fails with the given message.
   */
  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_screenTrackingService
      implements Provider<ITrackingService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_screenTrackingService(
        AutoScout24Component component) {
      this.autoScout24Component = component;
    }

    @Override
    public ITrackingService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.screenTrackingService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService
      implements Provider<ILocalizationService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_localizationService(
        AutoScout24Component component) {
      this.autoScout24Component = component;
    }

    @Override
    public ILocalizationService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.localizationService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ch_welnezo_autoscout24_shared_services_AutoScout24Component_notificationHitService
      implements Provider<NotificationHitService> {
    private final AutoScout24Component autoScout24Component;

    ch_welnezo_autoscout24_shared_services_AutoScout24Component_notificationHitService(
        AutoScout24Component component) {
      this.autoScout24Component = component;
    }

    @Override
    public NotificationHitService get() {
      return Preconditions.checkNotNull(
          autoScout24Component.notificationHitService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
