/*
 * Binds Transformer2 to footer building: a Vehicle plus an optional Leasing produce a
 * DetailFooterUiModel.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.domain.Transformer2;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailFooterUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.Leasing;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

public interface DetailFooterTransformer extends Transformer2<DetailFooterUiModel, Vehicle, Leasing> {
}
