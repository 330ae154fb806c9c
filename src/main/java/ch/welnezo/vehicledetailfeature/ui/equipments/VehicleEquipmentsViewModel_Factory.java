/*
 * Produces VehicleEquipmentsViewModel objects from four dependencies: a translator, a tracking
 * helper, a PreferencesManager and a Gson instance. create only stores the four providers, and
 * nothing is resolved until get runs. Two of those types, VehicleEquipmentTranslator and
 * VehicleEquipmentsTracking, have factories of their own in this package that can back the first
 * two providers.
 */
package ch.welnezo.vehicledetailfeature.ui.equipments;

import ch.welnezo.core.PreferencesManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleEquipmentsViewModel_Factory implements Factory<VehicleEquipmentsViewModel> {
  private final Provider<VehicleEquipmentTranslator> translationProvider;

  private final Provider<VehicleEquipmentsTracking> trackingProvider;

  private final Provider<PreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Gson> gsonProvider;

  public VehicleEquipmentsViewModel_Factory(
      Provider<VehicleEquipmentTranslator> translationProvider,
      Provider<VehicleEquipmentsTracking> trackingProvider,
      Provider<PreferencesManager> sharedPreferencesManagerProvider, Provider<Gson> gsonProvider) {
    this.translationProvider = translationProvider;
    this.trackingProvider = trackingProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VehicleEquipmentsViewModel get() {
    // All four providers are resolved in parameter order, and newInstance always calls the
    // constructor, so every get returns a distinct view model. Keeping one view model per screen
    // is left to whoever calls get.
    return newInstance(translationProvider.get(), trackingProvider.get(), sharedPreferencesManagerProvider.get(), gsonProvider.get());
  }

  public static VehicleEquipmentsViewModel_Factory create(
      Provider<VehicleEquipmentTranslator> translationProvider,
      Provider<VehicleEquipmentsTracking> trackingProvider,
      Provider<PreferencesManager> sharedPreferencesManagerProvider, Provider<Gson> gsonProvider) {
    return new VehicleEquipmentsViewModel_Factory(translationProvider, trackingProvider, sharedPreferencesManagerProvider, gsonProvider);
  }

  public static VehicleEquipmentsViewModel newInstance(VehicleEquipmentTranslator translation,
      VehicleEquipmentsTracking tracking, PreferencesManager sharedPreferencesManager,
      Gson gson) {
    // The parameter order is translator, tracking, preferences, Gson. Because all four types
    // differ, passing them in the wrong order would not compile.
    return new VehicleEquipmentsViewModel(translation, tracking, sharedPreferencesManager, gson);
  }
}
