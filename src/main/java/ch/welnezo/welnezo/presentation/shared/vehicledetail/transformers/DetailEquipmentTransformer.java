/*
 * Contract mapping a Vehicle to the model of its equipment section, with the result type first and
 * the input second.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailEquipmentUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public interface DetailEquipmentTransformer extends Transformer<DetailEquipmentUiModel, Vehicle> {

}
