package ch.welnezo.welnezo.shared.vehicle.services;

import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.schedulers.Schedulers;

public class VehicleApiService implements IVehicleApiService {
    private final IVehicleApi mVehicleApi;

    @Inject
    public VehicleApiService(Retrofit retrofit) {
        // Retrofit builds the interface implementation once, so every call reuses it.
        mVehicleApi = retrofit.create(IVehicleApi.class);
    }

    @Override
    public void qualiLogoClicked(String url) {
        // The request runs on the IO scheduler and is subscribed immediately, so the caller never
        // blocks or sees failures.
        mVehicleApi.qualiLogoClicked(url)
                .subscribeOn(Schedulers.io())
                .subscribe(new OnNextSubscriber());
    }
}
