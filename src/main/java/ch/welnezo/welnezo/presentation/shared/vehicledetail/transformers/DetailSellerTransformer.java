/*
 * Declares the seller-related transforms for the vehicle detail screen: the list of seller rows,
 * the sticky contact button and the more-vehicles footer button.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import androidx.annotation.Nullable;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailSellerFooterUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.StickyContactUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.List;

public interface DetailSellerTransformer {
    List<VehicleDetailUiModel.Item> transform(Vehicle vehicle);
    /**
     * Marked nullable, so callers must handle a null result.
     */
    @Nullable StickyContactUiModel transformStickyContactButton(Vehicle vehicle);
    DetailSellerFooterUiModel transformMoreVehicleButton(Vehicle vehicle);
}
