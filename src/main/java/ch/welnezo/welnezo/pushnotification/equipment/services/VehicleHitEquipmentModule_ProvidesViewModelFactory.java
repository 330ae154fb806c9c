/*
 * Adapts VehicleHitEquipmentModule.providesViewModel to the Provider interface. It stores the
 * module and three service providers. get resolves each service at call time and passes them
 * through the static providesViewModel, which calls the module and refuses a null result. The
 * component wraps this factory in DoubleCheck, so caching happens there and not here.
 */
package ch.welnezo.welnezo.pushnotification.equipment.services;

import ch.welnezo.welnezo.domain.notifications.NotificationHitService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VehicleHitEquipmentModule_ProvidesViewModelFactory
    implements Factory<IVehicleEquipmentViewModel> {
  private final VehicleHitEquipmentModule module;

  private final Provider<NotificationHitService> serviceProvider;

  private final Provider<ILocalizationService> localizationServiceProvider;

  private final Provider<ITrackingService> trackingServiceProvider;

  public VehicleHitEquipmentModule_ProvidesViewModelFactory(
      VehicleHitEquipmentModule module,
      Provider<NotificationHitService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.localizationServiceProvider = localizationServiceProvider;
    this.trackingServiceProvider = trackingServiceProvider;
  }

  @Override
  public IVehicleEquipmentViewModel get() {
    // Resolves the notification, localization and tracking services in that order on every call.
    // This class keeps no result, so calling it directly builds a new view model each time.
    return providesViewModel(module, serviceProvider.get(), localizationServiceProvider.get(), trackingServiceProvider.get());
  }

  public static VehicleHitEquipmentModule_ProvidesViewModelFactory create(
      VehicleHitEquipmentModule module,
      Provider<NotificationHitService> serviceProvider,
      Provider<ILocalizationService> localizationServiceProvider,
      Provider<ITrackingService> trackingServiceProvider) {
    return new VehicleHitEquipmentModule_ProvidesViewModelFactory(module, serviceProvider, localizationServiceProvider, trackingServiceProvider);
  }

  public static IVehicleEquipmentViewModel providesViewModel(
      VehicleHitEquipmentModule instance,
      NotificationHitService service,
      ILocalizationService localizationService,
      ITrackingService trackingService) {
    // If the module returns null, this fails at once with the message, instead of placing a null
    // view model in the activity.
    return Preconditions.checkNotNull(
        instance.providesViewModel(service, localizationService, trackingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
