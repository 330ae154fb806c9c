/*
 * Dagger module wiring the favorite feature: the service is built from the store, the API service
 * and the user service, and the store and API service have their own providers, so the container
 * resolves those two before building the service. All three providers carry the same scope
 * annotation, giving one instance per scoped component.
 */
package ch.welnezo.welnezo.shared.vehiclefavorite.services;

import ch.welnezo.welnezo.di.AutoScout24LegacyScope;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.core.localization.LocalizationUseCase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class VehicleFavoriteModule {

    @AutoScout24LegacyScope
    @Provides
    public IVehicleFavoriteService providesFavoriteService(IVehicleFavoriteStore store, IVehicleFavoriteApiService api, IUserService userService) {
        // The arguments are the instances the other two providers in this module supply.
        return new VehicleFavoriteService(store, api, userService);
    }

    @AutoScout24LegacyScope
    @Provides
    public IVehicleFavoriteStore providesFavoriteStore(IDataStoreService storeService, LocalizationUseCase localizationService) {
        // The store takes LocalizationUseCase, while the API service below takes
        // ILocalizationService, so two different localization types must be bound.
        return new VehicleFavoriteStore(storeService, localizationService);
    }

    @AutoScout24LegacyScope
    @Provides
    public IVehicleFavoriteApiService providesVehicleApiService(Retrofit retrofit, ILocalizationService localizationService) {
        return new VehicleFavoriteApiService(retrofit, localizationService);
    }

}
