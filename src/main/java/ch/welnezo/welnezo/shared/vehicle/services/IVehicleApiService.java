package ch.welnezo.welnezo.shared.vehicle.services;

public interface IVehicleApiService {
    /**
     * Fire-and-forget: callers get no result and no error.
     */
    void qualiLogoClicked(String url);
}
