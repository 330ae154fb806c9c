/*
 * Declares two mappings from a Vehicle to detail screen items: one for its general properties and
 * one for fuel information.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.List;

public interface DetailPropertiesTransformer {

    public List<VehicleDetailUiModel.Item> transform(Vehicle vehicle);

    public List<VehicleDetailUiModel.Item> transformFuelInfo(Vehicle vehicle);
}
