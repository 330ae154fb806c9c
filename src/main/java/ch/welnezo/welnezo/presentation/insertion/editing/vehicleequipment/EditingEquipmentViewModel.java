/*
 * Contract the equipment view holders rely on: load a vehicle's equipment as a UI model, toggle
 * one item and get back the items whose state changed, save a model's changes, and report whether
 * it has any.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment;

import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface EditingEquipmentViewModel extends IBaseViewModel {
    Single<EditingEquipmentUiModel> getEquipment(int vehicleId);

    Single<List<? extends EditingEquipmentUiModel.CheckableItem>> toggleCheckableOption(EditingEquipmentUiModel.CheckableItem item);

    Maybe<EditingEquipmentUiModel> saveChanges(EditingEquipmentUiModel uiModels);

    Single<Boolean> checkChanges(EditingEquipmentUiModel uiModels);
}
