/*
 * Provides the view model behind the top-vehicle equipment screen. Each call to onResume loads the
 * vehicle by its id on an IO thread and reports a screen view with GTM attributes built from it.
 * getEquipment loads the same vehicle again on each subscription and wraps it as an
 * EquipmentViewModel for the view. The title and the screenshot tracking need no loaded data.
 */
package ch.welnezo.welnezo.presentation.shared.topvehicles.equipment;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.topvehicles.TopVehicleService;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.masterdata.services.IMasterDataService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.services.ITrackingService;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.tracking.services.GtmDataBuilder;
import ch.welnezo.welnezo.shared.vehicle.equipment.models.IVehicleEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.EquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.IEquipmentViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import rx.Observable;

public class TopVehicleEquipmentViewModelImpl extends BaseViewModel implements IVehicleEquipmentViewModel {

    private final ITrackingService trackingService;
    private final TopVehicleService topVehicleService;
    private final ILocalizationService localizationService;
    private final IMasterDataService masterDataService;
    /**
     * This is the id supplied by the activity's Dagger module. Every load in this class uses it.
     */
    private final int mVehicleId;

    public TopVehicleEquipmentViewModelImpl(TopVehicleService service,
                                            int vehicleId,
                                            ILocalizationService localizationService,
                                            ITrackingService trackingService, IMasterDataService masterDataService) {
        super(localizationService);

        this.trackingService = trackingService;
        this.topVehicleService = service;
        this.localizationService = localizationService;
        this.masterDataService = masterDataService;
        this.mVehicleId = vehicleId;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Registering the subscription through addDisposable lets the base class own its lifetime.
        // The tracking data is built from basic attributes plus advanced attributes resolved
        // through masterDataService, so tracking happens only after the vehicle has arrived.
        addDisposable(topVehicleService.getTopVehicle(mVehicleId)
                                       .subscribeOn(Schedulers.io())
                       .subscribe(v -> {
                           Map<String, Object> data = new GtmDataBuilder()
                                   .baseVehicleAttributes(v)
                                   .advancedVehicleAttributes(v, masterDataService)
                                   .create();

                           trackingService.trackScreen(R.string.screen_equipment, data);
                       }, throwable -> {
                           // The screen is not tracked when the top vehicle cannot be loaded.
                       }));
    }

    @Override
    public void onScreenshotTaken(String fileName) {
        // The file name is not used. Only the equipment screen id is reported.
        trackingService.trackScreenshotTaken(R.string.screen_equipment);
    }

    @NonNull
    @Override
    public Observable<IEquipmentViewModel> getEquipment() {
        // This bridges the RxJava 2 source from the service into an RxJava 1 Observable by calling
        // blockingGet inside fromCallable. An error from the service therefore reaches the
        // subscriber as onError. The vehicle is fetched anew on every subscription rather than
        // reused from onResume.
        return Observable.fromCallable(() -> (Vehicle) topVehicleService.getTopVehicle(mVehicleId).blockingGet())
                         .map(v -> (IEquipmentViewModel) new EquipmentViewModel(v, localizationService))
                         .compose(new RxUtil.IOTransformer<>());
    }

    @Override
    public String textOfActionBarTitle() {
        // The title comes from the localization key, not from an Android string resource.
        return localizationService.localize("vehicle.properties.equipment");
    }
}
