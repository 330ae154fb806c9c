/*
 * Provides the equipment screen for the vehicle at a fixed position in the dealer page vehicle
 * service. getEquipment looks that vehicle up and wraps it in an EquipmentViewModel built with the
 * localization service. The title comes from a localization key. Resume and screenshot events are
 * reported to the tracking service under the equipment screen name.
 */
package ch.welnezo.welnezo.dealerpage.vehicleequipment.models;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.dealerpage.services.IDealerPageVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import rx.Observable;
import rx.functions.Func1;

/**
 * The View Model that represents the equipment on a dealer's page.
 */
public class DealerPageEquipmentViewModel extends BaseViewModel implements IVehicleEquipmentViewModel {

    private final IDealerPageVehicleService mVehicleService;
    private final ILocalizationService mLocalizationService;
    private final ITrackingService mTrackingService;
    /**
     * This index is passed to the vehicle service's get call and stays fixed for the life of the
     * view model.
     */
    private final int mPosition;

    public DealerPageEquipmentViewModel(IDealerPageVehicleService vehicleService, int position, ILocalizationService localizationService, ITrackingService trackingService) {
        super(localizationService);
        mVehicleService = vehicleService;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
        mPosition = position;
    }

    @Override public void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen records another screen view.
        mTrackingService.trackScreen(R.string.screen_equipment);
    }

    /**
     * The source argument is ignored, so every screenshot is tracked under the same equipment
     * screen name.
     */
    @Override public void onScreenshotTaken(String source){
        mTrackingService.trackScreenshotTaken(R.string.screen_equipment);
    }

    /**
     * {@inheritDoc}
     */
    @Override @NonNull public Observable<IEquipmentViewModel> getEquipment() {
        // Each vehicle the service emits becomes exactly one EquipmentViewModel, so flatMap over
        // Observable.just acts as a map. An error from get passes straight through to the
        // subscriber.
        return mVehicleService.get(mPosition)
                .flatMap((Func1<Vehicle, Observable<IEquipmentViewModel>>) vehicle -> Observable.just(new EquipmentViewModel(vehicle, mLocalizationService)));
    }

    /**
     * {@inheritDoc}
     */
    @Override public String textOfActionBarTitle() {
        return mLocalizationService.localize("vehicle.properties.equipment");
    }
}
