/*
 * Loads and saves a listing's title and description through EditListingService, with the
 * transformer converting between the stored vehicle and the page model. commit fetches the vehicle
 * again, so the edit is compared with the stored text and written onto the current vehicle. The
 * language code is read once and used for both the fetch and the save.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription;

import android.text.TextUtils;

import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.transformers.EditingVehicleDescriptionTransformerImpl;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.uimodels.DescriptionUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;

import io.reactivex.Single;

public class EditingVehicleDescriptionViewModelImpl extends BaseViewModel implements EditingVehicleDescriptionViewModel {

    private final EditListingService mEditListingService;
    private final ILocalizationService mLocalizationService;
    private final EditingVehicleDescriptionTransformerImpl mTransformer;

    public EditingVehicleDescriptionViewModelImpl(EditListingService editListingService,
                                                  ILocalizationService localizationService,
                                                  EditingVehicleDescriptionTransformerImpl transformer) {
        super(localizationService);
        mEditListingService = editListingService;
        mLocalizationService = localizationService;
        mTransformer = transformer;
    }

    @Override
    public Single<DescriptionUiModel> getVehicleUiModel(int vehicleId) {
        return mEditListingService.getVehicle(vehicleId, mLocalizationService.getCurrentIsoLanguage())
                .map(mTransformer::transform);
    }

    @Override
    public Single<DescriptionUiModel> commit(DescriptionUiModel uiModel) {
        String language = mLocalizationService.getCurrentIsoLanguage();
        return mEditListingService.getVehicle(uiModel.getVehicleId(), language)
                .flatMap(vehicle -> {
                    // Empty and null texts count as equal, so a stored null against an empty field
                    // triggers no save. When both texts match, the fetched vehicle is emitted
                    // without saving.
                    if (TextUtils.equals(emptyToNull(vehicle.teaser), emptyToNull(uiModel.getTeaser()))
                            && TextUtils.equals(emptyToNull(vehicle.comments), emptyToNull(uiModel.getComment()))) {
                        return Single.just(vehicle);
                    }
                    // update writes the fields into the fetched vehicle object itself, which is
                    // then saved. The page model is rebuilt from whatever saveVehicle emits.
                    return mEditListingService.saveVehicle(mTransformer.update(vehicle, uiModel), language);
                })
                .map(mTransformer::transform);
    }

    private static String emptyToNull(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }
}
