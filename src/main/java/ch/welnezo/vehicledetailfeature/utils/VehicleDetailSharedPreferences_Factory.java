/*
 * Creates VehicleDetailSharedPreferences objects from a PreferencesManager and a Gson instance,
 * the same pair VehicleEquipmentsViewModel_Factory passes to its view model. create keeps the two
 * providers, get resolves them, and newInstance builds the object directly from values.
 */
package ch.welnezo.vehicledetailfeature.utils;

import ch.welnezo.core.PreferencesManager;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VehicleDetailSharedPreferences_Factory implements Factory<VehicleDetailSharedPreferences> {
  private final Provider<PreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Gson> gsonProvider;

  public VehicleDetailSharedPreferences_Factory(
      Provider<PreferencesManager> sharedPreferencesManagerProvider, Provider<Gson> gsonProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public VehicleDetailSharedPreferences get() {
    // A new VehicleDetailSharedPreferences is built on every call. The PreferencesManager provider
    // is asked first, then the Gson provider.
    return newInstance(sharedPreferencesManagerProvider.get(), gsonProvider.get());
  }

  public static VehicleDetailSharedPreferences_Factory create(
      Provider<PreferencesManager> sharedPreferencesManagerProvider, Provider<Gson> gsonProvider) {
    return new VehicleDetailSharedPreferences_Factory(sharedPreferencesManagerProvider, gsonProvider);
  }

  public static VehicleDetailSharedPreferences newInstance(
      PreferencesManager sharedPreferencesManager, Gson gson) {
    return new VehicleDetailSharedPreferences(sharedPreferencesManager, gson);
  }
}
