/*
 * Declares the contract for building the detail summary model from a vehicle together with its
 * leasing data.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSummaryUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public interface DetailSummaryTransformer {
    DetailSummaryUiModel transform(Vehicle vehicle, Leasing leasing);
}
