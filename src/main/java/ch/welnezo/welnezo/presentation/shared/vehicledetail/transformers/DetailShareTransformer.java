/*
 * Declares the sharing transforms: the generic transform maps named sharing options to the
 * share-button model, and an extra method builds the text for the Android share sheet.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.domain.Transformer;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareAndroidUiModel;
import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailShareButtonsUiModel;
import ch.welnezo.welnezo.shared.vehicle.models.SharingOption;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;

import java.util.Map;

public interface DetailShareTransformer extends Transformer<DetailShareButtonsUiModel, Map<String, SharingOption>> {
    DetailShareAndroidUiModel transformShareAndroidUiModel(Vehicle vehicle);
}
