/*
 * Builds the ordered editing steps for one vehicle listing, offers a save-draft confirmation only
 * for draft vehicles, deletes vehicles, and maps pager positions to screen-name string resources
 * for tracking. fetchData calls the edit service's clear before it loads the vehicle, then picks
 * which step numbers to add from the user's dealer status and the vehicle's provider id and
 * equipment. Service failures in fetchData and deleteVehicle reach subscribers only after
 * transformError has converted them. Both tracking methods rely on getScreenNameId, which returns
 * -1 for any position outside 0 to 7.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.viewmodels;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.presentation.insertion.editing.services.EditingTrackingService;
import ch.welnezo.welnezo.presentation.insertion.editing.transformers.EditingTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingConfirmUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.uimodels.EditingStepUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class EditListingViewModelImpl extends BaseViewModel implements EditListingViewModel {

    private final EditListingService mEditListingService;
    private final EditingTrackingService mTrackingService;
    private final ILocalizationService mLocalizationService;
    private final IUserService mUserService;
    private final EditingTransformer mTransformer;

    public EditListingViewModelImpl(EditListingService editListingService, IUserService userService,
                                    EditingTrackingService trackingService, ILocalizationService localizationService,
                                    EditingTransformer transformer) {
        super(localizationService);
        mEditListingService = editListingService;
        mTrackingService = trackingService;
        mLocalizationService = localizationService;
        mUserService = userService;
        mTransformer = transformer;
    }

    @Override
    public Single<List<EditingStepUiModel>> fetchData(int vehicleId) {
        // clear runs only when the chain is subscribed. fetchVehicle is called while the chain is
        // built, but its Single is subscribed only after clear has completed, so the vehicle is
        // loaded into a service that has just been cleared.
        return Completable.fromAction(mEditListingService::clear)
                .andThen(mEditListingService.fetchVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage()))
                .map(vehicle -> {

                    List<EditingStepUiModel> steps = new ArrayList<>();
                    // Step 0 is always first, and steps 6 and 7 are always last; the step numbers
                    // follow the same 0 to 7 numbering as getScreenNameId.
                    steps.add(mTransformer.transformStep(0));

                    // Only a non-dealer whose vehicle has a positive providerVehicleId gets the
                    // data steps. A dealer gets [0, 6, 7]. A private user whose vehicle has
                    // eurotax equipment gets all of 0 to 7. A private user whose vehicle lacks it
                    // gets [0, 1, 2, 5, 6, 7].
                    if (!mUserService.isDealer() && vehicle.providerVehicleId > 0) {
                        steps.add(mTransformer.transformStep(1));
                        steps.add(mTransformer.transformStep(2));
                        if (vehicle.equipment != null && vehicle.equipment.eurotaxEquipment != null) {
                            steps.add(mTransformer.transformStep(3));
                            steps.add(mTransformer.transformStep(4));
                        }
                        steps.add(mTransformer.transformStep(5));
                    }

                    steps.add(mTransformer.transformStep(6));
                    steps.add(mTransformer.transformStep(7));

                    return steps;
                })
                .onErrorResumeNext(throwable -> Single.error(mTransformer.transformError(throwable)));
    }

    @Override
    public Maybe<EditingConfirmUiModel> getSaveDraftConfirmDialog(int vehicleId) {
        return mEditListingService.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage())
                .flatMapMaybe(vehicle -> {
                    // Only a vehicle in draft status yields a dialog model. Any other status
                    // completes empty, and the caller can take that as a sign to skip the dialog.
                    if (vehicle.getStatus() == VehicleStatus.STATUS_DRAFT) {
                        return Maybe.just(mTransformer.transformSaveDraftConfirmDialog(vehicle));
                    } else {
                        return Maybe.empty();
                    }
                });
    }

    @Override
    public Completable deleteVehicle(int vehicleId) {
        return mEditListingService.deleteVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage())
                .onErrorResumeNext(throwable -> Completable.error(mTransformer.transformError(throwable)));
    }

    @Override
    public void trackScreenName(int position) {
        int screenNameId = getScreenNameId(position);
        // Positions without a screen name, where the id is -1, are not tracked.
        if (screenNameId != -1) {
            mTrackingService.trackScreen(screenNameId);
        }
    }

    @Override
    public void trackScreenshot(int position, String page) {
        int screenNameId = getScreenNameId(position);
        // A known position is tracked as a screen view. An unknown position, where the id is -1,
        // is recorded as a screenshot event instead.
        if (screenNameId != -1) {
            mTrackingService.trackScreen(screenNameId);
        } else {
            mTrackingService.trackScreenshotTaken();
        }
    }

    /**
     * Maps a number from 0 to 7 to a screen-name string resource and returns -1 for anything else,
     * for example 8 or a negative value.
     */
    @Override
    public int getScreenNameId(int position){
        switch (position) {
            case 0:
                return R.string.screen_insertion_base_data;
            case 1:
                return R.string.screen_insertion_vehicle_data_1;
            case 2:
                return R.string.screen_insertion_vehicle_data_2;
            case 3:
                return R.string.screen_insertion_vehicle_equipment_standard;
            case 4:
                return R.string.screen_insertion_vehicle_equipment;
            case 5:
                return R.string.screen_insertion_vehicle_description;
            case 6:
                return R.string.screen_insertion_vehicle_contact_data;
            case 7:
                return R.string.screen_insertion_vehicle_package_selection;
            default:
                return -1;
        }
    }
}
