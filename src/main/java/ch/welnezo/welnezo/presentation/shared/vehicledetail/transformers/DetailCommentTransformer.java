/*
 * Contract mapping a Vehicle to the model of its comment section, with the result type first and
 * the input second.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailCommentUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public interface DetailCommentTransformer extends Transformer<DetailCommentUiModel, Vehicle> {

}
