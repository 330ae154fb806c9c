/*
 * Dagger module that binds the listing services, all in MyListingScope. providesService builds the
 * image service by hand from the application and API services it receives, so MyListingService and
 * its image service share one API service instance. The store and the API service come from the
 * other two methods.
 */
package ch.welnezo.welnezo.mylistings.services;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.IApplicationService;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
@Module
class MyListingModule {

    @Provides
    @MyListingScope
    IMyListingService providesService(IApplicationService applicationService,
                                      IUserService userService, IMyListingApiService apiService,
                                      IMyListingStore myListingStore) {
        // Not a binding of its own; the image service is reachable only through MyListingService.
        MyListingImageService imageService = new MyListingImageService(applicationService, apiService);
        return new MyListingService(applicationService, userService, apiService, imageService, myListingStore);
    }

    @Provides
    @MyListingScope
    IMyListingStore providesStore(IDataStoreService storeService) {
        return new MyListingStore(storeService);
    }

    @Provides
    @MyListingScope
    IMyListingApiService providesApiService(Retrofit retrofit, ILocalizationService localizationService) {
        return new MyListingApiService(retrofit, localizationService);
    }

}
