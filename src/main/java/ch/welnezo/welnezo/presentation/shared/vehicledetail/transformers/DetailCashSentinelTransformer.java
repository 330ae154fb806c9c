/*
 * Contract mapping a Vehicle to its cash sentinel info model; the first type argument is the
 * result, the second the input.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCashSentinelUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public interface DetailCashSentinelTransformer extends Transformer<DetailCashSentinelUiModel, Vehicle> {

}
