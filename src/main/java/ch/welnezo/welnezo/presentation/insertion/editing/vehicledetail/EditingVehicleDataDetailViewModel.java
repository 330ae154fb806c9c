/*
 * View model contract for the vehicle detail page. The view holder calls getData when bound,
 * checkChanges when asked whether there are pending edits, and saveChanges on both save and
 * commit.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicledetail.uimodels.EditingVehicleDataDetailUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

public interface EditingVehicleDataDetailViewModel extends IBaseViewModel {

    Single<EditingVehicleDataDetailUiModel> getData(int vehicleId);

    Single<Boolean> checkChanges(EditingVehicleDataDetailUiModel uiModel);

    /**
     * Empty when nothing changed; otherwise emits the model of the saved vehicle.
     */
    Maybe<EditingVehicleDataDetailUiModel> saveChanges(EditingVehicleDataDetailUiModel uiModel);
}
