/*
 * Contract mapping a Vehicle to the detail screen items for its documents, with the result type
 * first and the input second.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.VehicleDetailUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.List;

public interface DetailDocumentTransformer extends Transformer<List<VehicleDetailUiModel.Item>, Vehicle> {

}
