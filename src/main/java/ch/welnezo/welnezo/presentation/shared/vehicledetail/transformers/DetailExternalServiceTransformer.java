/*
 * Contract for turning a vehicle and its optional leasing offer into the insurance and leasing
 * links block, or null when there is nothing to show.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailExternalServiceUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public interface DetailExternalServiceTransformer {

    @Nullable
    DetailExternalServiceUiModel transform(@NonNull Vehicle vehicle, @Nullable Leasing leasing);
}
