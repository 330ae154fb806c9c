/*
 * Dagger module that builds the e-mail contact screen's view model, API service and store with
 * explicit constructors. The vehicle id and description passed in are fixed for the module's life
 * and fed into the view model, so one module instance serves one vehicle. The view model also
 * needs the API service and store from this module, and user, localization and tracking services
 * supplied by the parent component.
 */
package ch.welnezo.welnezo.vehicleemailcontact;

import ch.welnezo.welnezo.shared.emailcontact.services.EmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ActivityScope;
import ch.welnezo.welnezo.shared.services.IDataStoreService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehicleemailcontact.models.VehicleEmailContactViewModel;
import ch.welnezo.welnezo.vehicleemailcontact.services.IVehicleEmailContactApiService;
import ch.welnezo.welnezo.vehicleemailcontact.services.VehicleEmailContactApiService;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class VehicleEmailContactModule {

    /**
     * The id is stored as given, with no range check here, and the description may be null since
     * it is not checked either.
     */
    private final int mVehicleId;

    private final String mDescription;

    public VehicleEmailContactModule(int vehicleId, String description) {
        mVehicleId = vehicleId;
        mDescription = description;
    }

    @ActivityScope
    @Provides
    public IEmailContactViewModel providesViewModel(IVehicleEmailContactApiService apiService, IEmailContactStore store,
                                                    IUserService userService, ILocalizationService localizationService,
                                                    ITrackingService trackingService) {
        // The id and description come first, followed by the five injected services in the order
        // the parameters list them. Reordering either side would mismatch the constructor's
        // argument positions.
        return new VehicleEmailContactViewModel(mVehicleId,
                mDescription,
                apiService,
                store,
                userService,
                localizationService,
                trackingService);
    }

    @ActivityScope
    @Provides
    public IVehicleEmailContactApiService providesApiService(Retrofit retrofitService) {
        // Wraps the Retrofit instance taken from the parent. Activity scope means one API service
        // per component.
        return new VehicleEmailContactApiService(retrofitService);
    }

    @ActivityScope
    @Provides
    public IEmailContactStore providesStore(IDataStoreService service) {
        // The store is built over the shared data-store service, and one store is kept per
        // component under activity scope.
        return new EmailContactStore(service);
    }
}
