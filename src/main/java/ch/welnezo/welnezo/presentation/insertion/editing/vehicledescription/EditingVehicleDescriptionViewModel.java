/*
 * Contract for the listing description page: getVehicleUiModel loads a vehicle's title and
 * description in the current language, and commit writes edits back and emits the resulting model.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicledescription.uimodels.DescriptionUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Single;

public interface EditingVehicleDescriptionViewModel extends IBaseViewModel {

    Single<DescriptionUiModel> getVehicleUiModel(int vehicleId);

    /**
     * Saves title and description when they differ from the stored ones.
     */
    Single<DescriptionUiModel> commit(DescriptionUiModel uiModel);
}
