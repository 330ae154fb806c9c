/*
 * Defines the contract the vehicle-base page uses to load, edit and persist a listing's base data.
 * The loaders and image operations return a Single of the updated UI model, which the holder
 * rebinds. The set methods change the given model in place and return nothing, and commit is a
 * Maybe, so it may finish without a model.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase;

import ch.welnezo.welnezo.presentation.insertion.editing.vehiclebase.uimodels.EditingVehicleBaseUiModel;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

public interface EditingVehicleBaseViewModel extends IBaseViewModel {
    /**
     * The holder passes its bind position as the index.
     */
    Single<EditingVehicleBaseUiModel> getVehicleUiModel(int vehicleIndex);

    Maybe<EditingVehicleBaseUiModel> commit(EditingVehicleBaseUiModel uiModel);

    Single<EditingVehicleBaseUiModel> makeMainImage(EditingVehicleBaseUiModel uiModel, int index);

    Single<EditingVehicleBaseUiModel> deleteImage(EditingVehicleBaseUiModel uiModel, int index);

    Single<EditingVehicleBaseUiModel> saveImages(EditingVehicleBaseUiModel uiModel, List<String> urls);

    Single<Boolean> checkChanges(EditingVehicleBaseUiModel uiModel);

    List<IOptionViewModel> getAvailableColorOptions(EditingVehicleBaseUiModel uiModel);

    void setColor(EditingVehicleBaseUiModel uiModel, IOptionViewModel color);

    void setKm(EditingVehicleBaseUiModel uiModel, int km);

    void setPrice(EditingVehicleBaseUiModel uiModel, int price);
}
