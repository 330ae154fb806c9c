/*
 * Supplies the deep-link detail service under VehicleDeepLinkDetailScope, building it from a
 * Retrofit instance and the localization service, both taken from the graph.
 */
package ch.welnezo.welnezo.deeplink.detail.injection;

import ch.welnezo.welnezo.deeplink.detail.services.IVehicleDeepLinkDetailService;
import ch.welnezo.welnezo.deeplink.detail.services.VehicleDeepLinkDetailApiService;
import ch.welnezo.welnezo.deeplink.detail.services.VehicleDeepLinkDetailService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class VehicleDeepLinkDetailMainModule {

    @VehicleDeepLinkDetailScope
    @Provides
    public IVehicleDeepLinkDetailService providesDeepLinkService(Retrofit retrofit,
                                                                 ILocalizationService localizationService) {
        // The API layer is built first and handed to the outer service, so the object callers
        // receive is the outer service holding that API layer.
        return new VehicleDeepLinkDetailService(new VehicleDeepLinkDetailApiService(retrofit, localizationService));
    }
}
