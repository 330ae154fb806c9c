/*
 * Declares the contract for turning a vehicle's quality-logo data into a detail-screen UI model.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailQualiLogoUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public interface DetailQualiLogoTransformer {
    DetailQualiLogoUiModel transform(Vehicle vehicle);
}
