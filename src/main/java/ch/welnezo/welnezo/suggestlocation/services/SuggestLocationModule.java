/*
 * Supplies the suggest-location bindings. The API service is built on the shared Retrofit
 * instance, and the store is sized by the module's history count. The service combines those two,
 * the GPS tracker is bound to the Application, and a tracking service sits on the tag-manager and
 * master-data services. The view model is built from the service, localization, GPS tracker and
 * tracking service. Every method is activity-scoped, so one component creates each object at most
 * once. Only the store reads the module's own state.
 */
package ch.welnezo.welnezo.suggestlocation.services;

import android.app.Application;

import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.GpsTracker;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.tracking.services.IGtmService;
import ch.welnezo.welnezo.suggestlocation.models.ISuggestLocationViewModel;
import ch.welnezo.welnezo.suggestlocation.models.SuggestLocationViewModel;
import ch.welnezo.core.masterdata.MasterDataUsecase;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

@Module
public class SuggestLocationModule {

    /**
     * Passed unchanged to the store as its history-size argument; this module does not check it
     * for zero or negative values.
     */
    private final int mNumberOfHistoryObject;

    public SuggestLocationModule(int numberOfHistoryObject) {
        mNumberOfHistoryObject = numberOfHistoryObject;
    }

    /**
     * The store and API service passed in here are the same scoped instances that the component
     * hands to other consumers.
     */
    @Provides
    @ActivityScope
    public ISuggestLocationService providesSuggestLocationService(
            ISuggestLocationApiService suggestLocationApiService,
            ISuggestLocationStore suggestLocationStore,
            ILocalizationService localizationService)
    {
        return new SuggestLocationService(suggestLocationApiService, suggestLocationStore, localizationService);
    }

    @Provides
    @ActivityScope
    public ISuggestLocationApiService providesApiService(
            Retrofit appRetrofit,
            ILocalizationService localizationService)
    {
        return new SuggestLocationApiService(appRetrofit, localizationService);
    }

    @Provides
    @ActivityScope
    public ISuggestLocationStore providesSuggestLocationStore(
            IDataStoreService dataStoreService)
    {
        // The only binding that uses mNumberOfHistoryObject, so the history size is fixed when the
        // module is constructed.
        return new SuggestLocationStore(dataStoreService, mNumberOfHistoryObject);
    }

    /**
     * Built last in the dependency chain, because it needs the service, localization, GPS tracker
     * and tracking service.
     */
    @Provides
    @ActivityScope
    public ISuggestLocationViewModel providesSearchLocationViewModel(
            ISuggestLocationService suggestLocationService,
            ILocalizationService localizationService,
            GpsTracker gpsTracker,
            ISuggestLocationTrackingService suggestLocationTrackingService)
    {
        return new SuggestLocationViewModel(suggestLocationService, localizationService, gpsTracker, suggestLocationTrackingService);
    }

    @Provides
    @ActivityScope
    public GpsTracker providesGPSTracer(Application application) {
        return new GpsTracker(application);
    }

    @Provides
    @ActivityScope
    public ISuggestLocationTrackingService providesTrackingService(IGtmService igtmService, MasterDataUsecase masterDataUsecase) {
        return new SuggestLocationTrackingService(igtmService, masterDataUsecase);
    }
}
