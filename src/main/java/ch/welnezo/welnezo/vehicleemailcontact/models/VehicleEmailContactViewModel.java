/*
 * View model for the vehicle email contact form. It extends the shared EmailContactViewModel and
 * fills in the hooks it overrides: building and sending the request, returning the description,
 * and tracking screenshots. request copies the entered fields, the current language and the stored
 * vehicle id into a VehicleEmail. It then returns the API service's Observable of the response
 * status code.
 */
package ch.welnezo.welnezo.vehicleemailcontact.models;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.emailcontact.services.IEmailContactStore;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.EmailContactViewModel;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.user.services.IUserService;
import ch.welnezo.welnezo.vehicleemailcontact.services.IVehicleEmailContactApiService;

import rx.Observable;

public class VehicleEmailContactViewModel extends EmailContactViewModel implements IEmailContactViewModel {

    private final String mDescription;
    private final int mVehicleId;
    private final ILocalizationService mLocalizationService;
    private final IVehicleEmailContactApiService mApiService;
    private final ITrackingService mTrackingService;

    public VehicleEmailContactViewModel(int vehicleId,
                                        String description,
                                        IVehicleEmailContactApiService apiService,
                                        IEmailContactStore store,
                                        IUserService userService,
                                        ILocalizationService localizationService,
                                        ITrackingService trackingService) {
        super(store, userService, localizationService);
        mDescription = description;
        mVehicleId = vehicleId;
        // Also passed to super, but kept here because request reads the current language each time
        // it sends.
        mLocalizationService = localizationService;
        mApiService = apiService;
        mTrackingService = trackingService;
    }

    @Override
    protected Observable<Integer> request(String name,
                                          String email,
                                          String phone,
                                          String comment,
                                          boolean iWantCopy) {
        // A fresh body is built on every call, so the language reflects the setting when the form
        // is sent, not when the screen opened. The vehicle id is the one fixed at construction.
        VehicleEmail vehicle = new VehicleEmail();
        vehicle.contactName = name;
        vehicle.lng = mLocalizationService.getCurrentIsoLanguage();
        vehicle.wantsCopy = iWantCopy;
        vehicle.comments = comment;
        vehicle.phoneNumber = phone;
        vehicle.requestorEmail = email;
        vehicle.vehicleId = mVehicleId;
        // The returned Observable is not subscribed here; the caller's subscription triggers the
        // network call.
        return mApiService.requestEmailContact(vehicle);
    }

    @Override
    public void onScreenshotTaken(String screenshotName) {
        // The screenshotName argument is not used; every screenshot on this screen is tracked
        // under the same screen string resource.
        mTrackingService.trackScreenshotTaken(R.string.screen_detail_contact_email);
    }

    @Override
    public String getDescription() {
        // Returns the description given to the constructor unchanged, which may be null.
        return mDescription;
    }
}
