/*
 * Dagger module for the alternatives feature. A data-store-backed store and a Retrofit API service
 * are built and handed to VehicleAlternativeService. Each binding carries the application scope,
 * so one instance of each is kept per component with that scope.
 */
package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ApplicationScope;
import ch.welnezo.welnezo.shared.services.IDataStoreService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class VehicleAlternativeModule {
  @ApplicationScope
  @Provides
  public IVehicleAlternativeService providesVehicleAlternativeService(
      IVehicleAlternativeApiService alternativeApiService, IVehicleAlternativeStore alternativeStore) {
    // The service's constructor clears the store, so creating the service wipes any alternatives
    // saved earlier.
    return new VehicleAlternativeService(alternativeApiService, alternativeStore);
  }

  @ApplicationScope
  @Provides
  public IVehicleAlternativeApiService providesApiService(Retrofit retrofit,
      ILocalizationService localizationService) {
    return new VehicleAlternativeApiService(retrofit, localizationService);
  }

  @ApplicationScope
  @Provides
  public IVehicleAlternativeStore providesStore(IDataStoreService dataStoreService) {
    return new VehicleAlternativeStore(dataStoreService);
  }
}
