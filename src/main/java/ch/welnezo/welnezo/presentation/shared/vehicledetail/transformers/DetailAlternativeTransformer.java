package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import androidx.annotation.NonNull;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.vehiclealternative.models.AlternativeVehicle;

import java.util.List;

/**
 * Maps alternative vehicles to detail list items, a header first and then one row per vehicle.
 */
public interface DetailAlternativeTransformer {

    /**
     * Transform Vehicles to Alternative UiModels
     *
     * @param alternativeVehicles The list of Vehicles
     * @return A list of Transformed UiModels
     */
    @NonNull
    List<VehicleDetailUiModel.Item> transform(List<AlternativeVehicle> alternativeVehicles);

}
