package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;

import java.util.Map;

import rx.Observable;

public interface IVehicleApiService {
    /**
     * Fire-and-forget: callers get no result and no error.
     */
    void qualiLogoClicked(String url);

    /**
     * The vehicle's sharing options by channel key, with texts in the given language.
     */
    Observable<Map<String, SharingOption>> getSharingOptions(int vehicleId, String language);

    Observable<Leasing> getLeasing(int vehicleId);
}
